/*
 * Binds the item_avatar_two layout, whose MaterialCardView root doubles as cardview1 and holds one
 * required image child. inflate creates the view tree and passes its root to bind. bind casts the
 * root, looks up the image by id, and either returns the binding or throws a NullPointerException
 * ending with the image id's resource name, whose prefix comes from stringDecrypt.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class ItemAvatarTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemAvatarTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed to false gives the root layout params from parent, while
    // the add below runs only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarTwoBinding bind(@NonNull View rootView) {
    // cardview1 is the root itself, so the cast throws ClassCastException for any other root type
    // before the image lookup runs.
    MaterialCardView cardview1 = (MaterialCardView) rootView;

    int id = R.id.image;
    AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    // With a single required child the failure is handled inline, so no labelled block is needed
    // to track which id was missing.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(stringDecrypt("", 72).concat(missingId));
    }

    return new ItemAvatarTwoBinding((MaterialCardView) rootView, cardview1, image);
  }
  /**
   * Decodes two characters per byte, then reverses a chained XOR in which each output byte depends
   * on the previous output byte. Exceptions are printed and swallowed.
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
        // Both this constant and the one applied to the first byte stay paired with the encoded
        // string passed in; changing either changes every decoded byte.
        byte k = (byte)(first_key ^ 7);
        byte prev = (byte)(113 ^ dst2[0]);
        dst2[0] = prev;
        for (int i = 1; i < n; i++) {
            byte temp = dst2[i];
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
