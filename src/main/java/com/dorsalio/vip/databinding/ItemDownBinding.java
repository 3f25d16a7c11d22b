/*
 * Binds the item_down layout to typed fields: a MaterialCardView root holding a button, file-size,
 * name and speed text views, an icon card, an image and a linear progress indicator. inflate
 * builds the views and passes the root to bind. bind casts the root to serve as cardview and looks
 * up the six children in a fixed order. It returns a binding only if all six are found, and
 * otherwise throws a NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selbenor.vip.R;

public final class ItemDownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView fileSize;

  /**
   * Found by id below the root, so unlike cardview it is not the root itself.
   */
  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView speed;

  /**
   * Private and called only from bind after every lookup has succeeded, so none of these fields is
   * null.
   */
  private ItemDownBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView fileSize,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name, @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView speed) {
    this.rootView = rootView;
    this.button = button;
    this.cardview = cardview;
    this.fileSize = fileSize;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
    this.progressBar = progressBar;
    this.speed = speed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; the manual add needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run button, file_size, icon_card, imageview1, name, progress_bar, speed. If name and
    // speed are both missing, id still holds name's id when the block exits, so only name is
    // reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      // Needs no lookup: the root is cast directly, and if it is not a MaterialCardView,
      // ClassCastException is thrown before the later lookups run.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.file_size;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, R.id.file_size);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, R.id.icon_card);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, R.id.imageview1);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById is generic, so the return type is inferred from this assignment; a view
      // with this id but another type fails here with ClassCastException.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      AppCompatTextView speed = ViewBindings.findChildViewById(rootView, R.id.speed);
      if (speed == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; cardview and iconCard share a
      // type, so swapping them would still compile.
      return new ItemDownBinding((MaterialCardView) rootView, button, cardview, fileSize, iconCard,
          imageview1, name, progressBar, speed);
    }
    // Reached only by a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("", 60).concat(missingId));
  }
  /**
   * Turns each character pair into a byte, then reverses a chained XOR: the first byte uses a
   * fixed constant, and later bytes use the previous decoded byte and a key from first_key. Any
   * exception is printed and swallowed.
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
        // The key combines first_key with this class's constant, so both must stay paired with the
        // encoded input.
        byte k = (byte)(first_key ^ 125);
        byte prev = (byte)(116 ^ dst2[0]);
        dst2[0] = prev;
        for (int i = 1; i < n; i++) {
            byte temp = dst2[i];
            // Each decoded byte feeds the next iteration through prev, so the bytes must be
            // decoded in order.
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
