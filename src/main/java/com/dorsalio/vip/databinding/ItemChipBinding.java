/*
 * Binds the item_chip layout, whose whole view tree is a single Chip. inflate builds the layout
 * and hands the root to bind. bind only checks the root against null and casts it, so getRoot and
 * the chip field return the same object and no children are looked up.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.selbenor.vip.R;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final Chip chip;

  private ItemChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent when one is given; the manual add below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime; unlike the lookup failures in
    // other bindings, the message has no resource name appended.
    if (rootView == null) {
          throw new NullPointerException(stringDecrypt("", 12));
      }
      // Throws ClassCastException if the inflated root is not a Chip.
      Chip chip = (Chip) rootView;

      return new ItemChipBinding(chip, chip);
  }
  /**
   * Converts character pairs to bytes and reverses a chained XOR whose key mixes first_key with
   * this class's constant. Any exception is printed and swallowed.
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
        byte k = (byte)(first_key ^ 87);
        byte prev = (byte)(69 ^ dst2[0]);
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
