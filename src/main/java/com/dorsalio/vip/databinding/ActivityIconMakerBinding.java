/*
 * Gives typed access to the seven child views of the activity_icon_maker layout: a button, a card,
 * ctl, an SvgImageView, a LinearLayoutCompat, a title text view and a toolbar. inflate builds the
 * tree and passes its root to bind. bind resolves every child below that root and builds the
 * immutable binding, or throws a NullPointerException naming the first child it cannot find.
 * getRoot returns the CoordinatorLayout that bind was given.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import svg.SvgImageView;
import com.selbenor.vip.R;

public final class ActivityIconMakerBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after the cast to CoordinatorLayout. A layout with another root
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  /**
   * Typed as SvgImageView from the svg package, so the view with ID img in the layout must be of
   * that class.
   */
  @NonNull
  public final SvgImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityIconMakerBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialCardView card, @NonNull CollapsingToolbarLayout ctl, @NonNull SvgImageView img, @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.card = card;
    this.ctl = ctl;
    this.img = img;
    this.linear = linear;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_icon_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconMakerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first missing view. Lookups
    // run in the order button1, card, ctl, img, linear, title, toolbar, so if card and title are
    // both missing, only card is reported.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.img;
      SvgImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIconMakerBinding((CoordinatorLayout) rootView, button1, card, ctl, img, linear, title, toolbar);
    }
    // getResourceName throws Resources.NotFoundException for an ID without a name, which would
    // replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is computed at run time by stringDecrypt with key 53.
    throw new NullPointerException(stringDecrypt("", 53).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    try {
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With key 53, xorKey is 53 ^ 0x20 = 21. The first byte is XORed with 0x6b alone. Each later
      // byte is XORed with the previous result and with xorKey.
      byte xorKey = (byte) (key ^ 0x20);
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      // Any Exception is printed and turned into the fallback return, so bind never gets an
      // exception from this method.
      e.printStackTrace();
      return "";
    }
  }
}
