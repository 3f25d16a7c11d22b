/*
 * Binds the fragment_four layout, whose root is a NestedScrollView, and exposes 22 child views.
 * The children are a title, subtitle, name, content and size text view; an image view; four item
 * cards; and four further cards named one to four, each paired with a Name and a Content text
 * view. inflate inflates the layout unattached, attaches it manually when asked, and calls bind.
 * bind resolves every child in alphabetical order of id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class FragmentFourBinding implements ViewBinding {
  /**
   * The root scrolls, so getRoot returns NestedScrollView rather than a plain layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView content;

  /**
   * four, one, three and two are the numbered cards; each has a matching Name and Content text
   * view declared beside it.
   */
  @NonNull
  public final MaterialCardView four;

  @NonNull
  public final AppCompatTextView fourContent;

  @NonNull
  public final AppCompatTextView fourName;

  /**
   * itemOne to itemFour are four more cards, bound separately from the numbered cards.
   */
  @NonNull
  public final MaterialCardView itemFour;

  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final MaterialCardView itemThree;

  @NonNull
  public final MaterialCardView itemTwo;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final AppCompatTextView oneContent;

  @NonNull
  public final AppCompatTextView oneName;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialCardView three;

  @NonNull
  public final AppCompatTextView threeContent;

  @NonNull
  public final AppCompatTextView threeName;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The name is spelled towBottomImage, and that spelling must match the id in the layout.
   */
  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final MaterialCardView two;

  @NonNull
  public final AppCompatTextView twoContent;

  @NonNull
  public final AppCompatTextView twoName;

  /**
   * Many parameters share AppCompatTextView or MaterialCardView, so a reordered argument list
   * compiles silently and binds views to the wrong fields. The call in bind must match this order
   * exactly.
   */
  private FragmentFourBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView four,
      @NonNull AppCompatTextView fourContent, @NonNull AppCompatTextView fourName,
      @NonNull MaterialCardView itemFour, @NonNull MaterialCardView itemOne,
      @NonNull MaterialCardView itemThree, @NonNull MaterialCardView itemTwo,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView one,
      @NonNull AppCompatTextView oneContent, @NonNull AppCompatTextView oneName,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView subtitle,
      @NonNull MaterialCardView three, @NonNull AppCompatTextView threeContent,
      @NonNull AppCompatTextView threeName, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomImage, @NonNull MaterialCardView two,
      @NonNull AppCompatTextView twoContent, @NonNull AppCompatTextView twoName) {
    // Each field is final and assigned once here, so the binding never switches to a different
    // view instance.
    this.rootView = rootView;
    this.content = content;
    this.four = four;
    this.fourContent = fourContent;
    this.fourName = fourName;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.name = name;
    this.one = one;
    this.oneContent = oneContent;
    this.oneName = oneName;
    this.size = size;
    this.subtitle = subtitle;
    this.three = three;
    this.threeContent = threeContent;
    this.threeName = threeName;
    this.title = title;
    this.towBottomImage = towBottomImage;
    this.two = two;
    this.twoContent = twoContent;
    this.twoName = twoName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a parent and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so bind receives the scroll view itself. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gathers all 22 lookups. Any miss sets id and breaks to the throw, so only
    // a full set of views reaches the return.
    missingId: {
      // Lookups go in alphabetical order of id, not screen order. For example, if fourName and
      // twoName are both absent, fourName is the one reported.
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      // Each cast fixes the widget type the layout must use for that id; a different type fails
      // with a ClassCastException instead of the missing-view exception.
      MaterialCardView four = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.four);
      if (four == null) {
        id = R.id.four;
        break missingId;
      }

      AppCompatTextView fourContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fourContent);
      if (fourContent == null) {
        id = R.id.fourContent;
        break missingId;
      }

      AppCompatTextView fourName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fourName);
      if (fourName == null) {
        id = R.id.fourName;
        break missingId;
      }

      MaterialCardView itemFour = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.itemFour);
      if (itemFour == null) {
        id = R.id.itemFour;
        break missingId;
      }

      // The item cards are looked up after the four-card views because their ids sort later, not
      // because of any dependency between them.
      MaterialCardView itemOne = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.itemOne);
      if (itemOne == null) {
        id = R.id.itemOne;
        break missingId;
      }

      MaterialCardView itemThree = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.itemThree);
      if (itemThree == null) {
        id = R.id.itemThree;
        break missingId;
      }

      MaterialCardView itemTwo = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.itemTwo);
      if (itemTwo == null) {
        id = R.id.itemTwo;
        break missingId;
      }

      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      MaterialCardView one = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.one);
      if (one == null) {
        id = R.id.one;
        break missingId;
      }

      AppCompatTextView oneContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.oneContent);
      if (oneContent == null) {
        id = R.id.oneContent;
        break missingId;
      }

      AppCompatTextView oneName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.oneName);
      if (oneName == null) {
        id = R.id.oneName;
        break missingId;
      }

      AppCompatTextView size = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.size);
      if (size == null) {
        id = R.id.size;
        break missingId;
      }

      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      MaterialCardView three = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.three);
      if (three == null) {
        id = R.id.three;
        break missingId;
      }

      AppCompatTextView threeContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.threeContent);
      if (threeContent == null) {
        id = R.id.threeContent;
        break missingId;
      }

      AppCompatTextView threeName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.threeName);
      if (threeName == null) {
        id = R.id.threeName;
        break missingId;
      }

      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // This is the only image view in this binding; every other child is either a text view or a
      // card.
      AppCompatImageView towBottomImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.towBottomImage);
      if (towBottomImage == null) {
        id = R.id.towBottomImage;
        break missingId;
      }

      MaterialCardView two = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.two);
      if (two == null) {
        id = R.id.two;
        break missingId;
      }

      AppCompatTextView twoContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.twoContent);
      if (twoContent == null) {
        id = R.id.twoContent;
        break missingId;
      }

      AppCompatTextView twoName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.twoName);
      if (twoName == null) {
        id = R.id.twoName;
        break missingId;
      }

      // The arguments are listed in the constructor's parameter order, which matches the
      // alphabetical lookup order above. The root must be a NestedScrollView for the cast to
      // succeed.
      return new FragmentFourBinding((NestedScrollView) rootView, content, four, fourContent, fourName, itemFour, itemOne, itemThree, itemTwo, name, one, oneContent, oneName, size, subtitle, three, threeContent, threeName, title, towBottomImage, two, twoContent, twoName);
    }
    // getResourceName converts the recorded numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   /**
    * Reads the input two characters at a time and maps each character to its position in the
    * lookup string, forming the high and low four bits of one byte. It XORs the first byte with 4,
    * then each later byte with key ^ 0x1a and the previous byte after that byte's own change.
    * Finally it decodes the result with the named charset. Any exception is printed and produces
    * an empty string, and an odd-length input ignores its final character.
    */
   public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length();
            int bufferSize = length / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[bufferSize];
            for (int i = 0; i < bufferSize; i++) {
                int charIndex = i * 2;
                String lookup = "";
                byteArray[i] = (byte) ((lookup.indexOf(charArray[charIndex]) << 4) | lookup.indexOf(charArray[charIndex + 1]));
            }
            byte lastByte = (byte) (key ^ 0x1a);
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            for (int j = 1; j < bufferSize; j++) {
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
