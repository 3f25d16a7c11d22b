/*
 * Wraps the dialog_inform layout, rooted at a LinearLayout, and exposes nine descendants as final
 * fields: a nested LinearLayout, three MaterialButtons, two AppCompatImageViews, a
 * MaterialCardView and two AppCompatTextViews. Both inflate overloads inflate the layout and pass
 * its root to bind, the only place an instance is built; bind looks every child up in a fixed
 * order and stops at the first missing one, throwing a NullPointerException whose message ends
 * with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class DialogInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final AppCompatImageView imageTag;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that only bind, after checking each lookup, can create an instance; it stores the
   * references without further checks.
   */
  private DialogInformBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView imageCard, @NonNull AppCompatImageView imageTag,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.image = image;
    this.imageCard = imageCard;
    this.imageTag = imageTag;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the inflated root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformBinding bind(@NonNull View rootView) {
    // Written just before each break and read only after the labeled block, which every other path
    // leaves by returning.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are missing the exception names only the
      // first one reached, starting with activityMain.
      LinearLayout activityMain = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.activityMain);
      if (activityMain == null) {
        id = R.id.activityMain;
        break missingId;
      }

      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button1);
      if (button1 == null) {
        id = R.id.button1;
        break missingId;
      }

      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button2);
      if (button2 == null) {
        id = R.id.button2;
        break missingId;
      }

      MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button3);
      if (button3 == null) {
        id = R.id.button3;
        break missingId;
      }

      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.imageCard);
      if (imageCard == null) {
        id = R.id.imageCard;
        break missingId;
      }

      AppCompatImageView imageTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageTag);
      if (imageTag == null) {
        id = R.id.imageTag;
        break missingId;
      }

      AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        id = R.id.subTitle;
        break missingId;
      }

      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root cast requires the inflated root to be a LinearLayout; a different root type
      // throws ClassCastException here even after every child was found.
      return new DialogInformBinding((LinearLayout) rootView, activityMain, button1, button2, button3, image, imageCard, imageTag, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies which child the layout lacks.
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   /**
    * Each pair of input characters forms one byte, the first character's position in lookup giving
    * the high four bits and the second's the low four; the bytes are then unchained and decoded,
    * and any exception is printed and answered with an empty string.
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
