/*
 * Binds the item_history layout, a MaterialCardView root with an image and two text views for
 * title and date, to typed fields, and also exposes the root as the layout field. inflate always
 * leads to bind, which requires image, title and date by id and throws NullPointerException naming
 * the first missing one, with text from stringDecrypt in front.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same MaterialCardView object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView date;

  private ItemHistoryBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView layout,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView date) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.title = title;
    this.date = date;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it cannot be missing; the cast fails with
      // ClassCastException on another root type.
      MaterialCardView layout = (MaterialCardView) rootView;

      // id is set before each lookup, so when a lookup returns null it already holds that view's
      // id at the break.
      id = R.id.image;
      // The generic findChildViewById infers the target type here, so no explicit cast is written.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // layout and rootView are the same view.
      return new ItemHistoryBinding((MaterialCardView) rootView, layout, image, title, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This call uses key 0, unlike the 108 used by the other bindings, so its XOR mask is 0 ^ 0x1A
    // = 26.
    throw new NullPointerException(stringDecrypt("", 0).concat(missingId));
  }
   /**
    * Two characters form each byte through their lookup positions, for example 5 and 2 giving (5
    * << 4) | 2 = 82; then byte 0 is XORed with 4 and each later byte with the mask and its updated
    * predecessor.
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
            // With key 0 the mask is 26; with 108 it would be 118.
            byte lastByte = (byte) (key ^ 0x1a);
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            for (int j = 1; j < bufferSize; j++) {
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            // Any exception is printed and an empty string returned.
            e.printStackTrace();
            return "";
        }
    }
}
