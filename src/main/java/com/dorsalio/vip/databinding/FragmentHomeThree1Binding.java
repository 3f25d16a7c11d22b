/*
 * Binds the fragment_home_three1 layout: a LinearLayout root holding a RecyclerView, a title and a
 * subtitle text view, and two image views. inflate inflates the layout unattached, adds it to the
 * parent only when requested, and passes it to bind. bind looks up the five children in order and
 * builds the binding, or throws a NullPointerException naming the first missing id.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbenor.vip.R;

public final class FragmentHomeThree1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A list view only; this binding does not set any adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * towBottomDown and towBottomImage are both image views, told apart only by their ids in the
   * layout.
   */
  @NonNull
  public final AppCompatImageView towBottomDown;

  @NonNull
  public final AppCompatImageView towBottomImage;

  /**
   * subtitle and title share a type, as do towBottomDown and towBottomImage, so swapping either
   * pair in a call compiles but binds the wrong views. Keep the call in bind in this order.
   */
  private FragmentHomeThree1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView towBottomDown,
      @NonNull AppCompatImageView towBottomImage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
    this.towBottomDown = towBottomDown;
    this.towBottomImage = towBottomImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThree1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller places in its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThree1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always receives this layout's root. Attaching
    // afterwards by addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_three1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThree1Binding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null records its id and breaks to the throw. For example, with
    // both title and towBottomImage missing, title is reported because it is checked earlier.
    missingId: {
      // Each lookup searches below rootView for the id and casts the result to the field's type; a
      // view of another type fails the cast instead of reaching the null check.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      AppCompatImageView towBottomDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.towBottomDown);
      if (towBottomDown == null) {
        id = R.id.towBottomDown;
        break missingId;
      }

      AppCompatImageView towBottomImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.towBottomImage);
      if (towBottomImage == null) {
        id = R.id.towBottomImage;
        break missingId;
      }

      // Reached only once all five views are found. The arguments follow the constructor's order,
      // and the root must be a LinearLayout.
      return new FragmentHomeThree1Binding((LinearLayout) rootView, recyclerView, subtitle, title, towBottomDown, towBottomImage);
    }
    // The resource name, rather than the numeric id, is what ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   /**
    * Converts each pair of characters to a byte through their positions in the lookup string. The
    * first byte is XORed with 4, and each later byte with key ^ 0x1a and the byte before it as
    * already changed. The bytes are then decoded with the named charset, and any exception prints
    * its trace and returns an empty string.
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
