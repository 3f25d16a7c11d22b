/*
 * Binds the item_avatar layout, a MaterialCardView root with one image and two text views, to
 * typed fields. Both inflate overloads call bind, which resolves image, txt1 and txt2 by id in
 * that order and throws NullPointerException naming the first one not found. stringDecrypt, a
 * static helper, provides the text that comes before that name in the message.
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

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  private ItemAvatarBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.image = image;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root carries no parent layout params and is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the addView below does the attach and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and exits the block; the order image, txt1, txt2 decides which id
    // is reported when several are missing.
    missingId: {
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      AppCompatTextView txt1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (txt1 == null) {
        id = R.id.txt1;
        break missingId;
      }

      AppCompatTextView txt2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txt2);
      if (txt2 == null) {
        id = R.id.txt2;
        break missingId;
      }

      // Requires the layout's root to be a MaterialCardView; any other type causes
      // ClassCastException.
      return new ItemAvatarBinding((MaterialCardView) rootView, image, txt1, txt2);
    }
    // Resource name of the first missing id, such as package:type/entry, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   /**
    * Packs two characters into each byte by their positions in lookup, high nibble from the first,
    * then applies an XOR chain keyed by key.
    */
   public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length();
            int bufferSize = length / 2;
            // A five-character input yields bufferSize 2 and reads only the first four characters.
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[bufferSize];
            for (int i = 0; i < bufferSize; i++) {
                int charIndex = i * 2;
                String lookup = "";
                byteArray[i] = (byte) ((lookup.indexOf(charArray[charIndex]) << 4) | lookup.indexOf(charArray[charIndex + 1]));
            }
            byte lastByte = (byte) (key ^ 0x1a);
            // Byte 0 uses the fixed 4; with key 108, later bytes use 118 and the preceding
            // transformed byte, so bytes must be handled in index order.
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            for (int j = 1; j < bufferSize; j++) {
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            // Exceptions are printed and an empty result is returned instead.
            e.printStackTrace();
            return "";
        }
    }
}
