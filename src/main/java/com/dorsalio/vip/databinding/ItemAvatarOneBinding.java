/*
 * Binds the views of the item_avatar_one layout to typed fields. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up each required child by id and either
 * returns a binding holding them or throws a NullPointerException naming the first id it could not
 * find. The root must be a MaterialCardView, and cardview1 is that same root object rather than a
 * child. stringDecrypt produces the prefix of the failure message from an encoded string and a
 * key.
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

public final class ItemAvatarOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ItemAvatarOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.card = card;
    this.cardview1 = cardview1;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed to false lets the root take layout params generated from
    // parent, while the add below happens only when the caller asks; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding the id just searched for, so the lookup
    // order decides what gets reported: if both image and text are missing, only image is named.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is cardview1; this cast throws
      // ClassCastException if the layout's root is not a MaterialCardView.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ItemAvatarOneBinding((MaterialCardView) rootView, card, cardview1, image, text);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("", 91).concat(missingId));
  }
  /**
   * Turns each pair of characters into one byte, using each character's index in a lookup string
   * as a 4-bit half, then undoes a chained XOR. Any exception is caught and printed, and the
   * method returns whatever decodedString held at that point instead of rethrowing.
   */
  public static String stringDecrypt(final String encodedString, final int first_key) {
    String decodedString = "";
    try {
        int n = encodedString.length() / 2;
        char[] dst = encodedString.toCharArray();
        byte[] dst2 = new byte[n];

        for (int i = 0; i < n; i++) {
            int a = 2*i;
            dst2[i] = (byte) ("".indexOf(dst[a]) << 4 | "".indexOf(dst[a + 1]));
        }
        // The effective key mixes the caller's first_key with this class's own constant, so the
        // same first_key yields a different key in each binding class.
        byte k = (byte)(first_key ^ 30);
        byte prev = (byte)(6 ^ dst2[0]);
        dst2[0] = prev;
        for (int i = 1; i < n; i++) {
            byte temp = dst2[i];
            // Uses the already decoded previous byte, so the loop must run front to back; byte i
            // depends on the decoded value of byte i-1.
            dst2[i] = (byte) (prev ^ k ^ temp);
            prev = dst2[i];
        }
        decodedString = new String(dst2, "");
    } catch (Exception e) {
       e.printStackTrace();
    }
    return decodedString;
}
}
