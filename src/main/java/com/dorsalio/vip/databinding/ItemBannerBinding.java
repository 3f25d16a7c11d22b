/*
 * Binds the item_banner layout, a RelativeLayout root holding a card, an image and a title, to
 * typed fields. inflate builds the views and passes the root to bind. bind looks up the three
 * children in order and returns a binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id. Unlike the card-rooted items, the root here is
 * not one of the public fields and can be reached only through getRoot.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView title;

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatImageView imageview1, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageview1 = imageview1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no layout params from a container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attaching later lets the root take that parent's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The checks run cardview, imageview1, title, so with imageview1 and title both absent the
    // message names imageview1.
    missingId: {
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, R.id.imageview1);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the NullPointerException.
      return new ItemBannerBinding((RelativeLayout) rootView, cardview, imageview1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("", 115).concat(missingId));
  }
  /**
   * Each character pair becomes one byte through lookup-string indices, and a chained XOR then
   * decodes each byte from the one before it. Failures are printed and swallowed, so callers
   * always get a String back.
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
        // The key mixes first_key with a class-specific constant, so decoding depends on both
        // values.
        byte k = (byte)(first_key ^ 79);
        byte prev = (byte)(75 ^ dst2[0]);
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
