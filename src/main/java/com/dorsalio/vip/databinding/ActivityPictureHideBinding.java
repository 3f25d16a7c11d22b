/*
 * Binds a CoordinatorLayout-rooted layout with thirteen named children: two buttons, three cards,
 * a collapsing toolbar, a floating action button, three images, a linear layout, a progress bar
 * and a toolbar. The inflate overloads produce the root and pass it to bind. bind resolves every
 * child in a fixed order before creating the binding, so a returned instance never has a null
 * field. A missing child causes a NullPointerException naming its resource id, with a message
 * prefix decoded by stringDecrypt using key 58. getRoot exposes the same root that bind received.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selbenor.vip.R;

public final class ActivityPictureHideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  /**
   * card, card1 and card2 are three separate cards, each found by its own id; none is derived from
   * another.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView img;

  /**
   * img, img1 and img2 are checked in that order, so if several are missing, only img is reported.
   */
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final LinearLayoutCompat linear;

  /**
   * The progress bar is bound as ContentLoadingProgressBar; a different widget type under this id
   * would fail with a cast error, not with the missing-id exception.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fourteen parameters: the root first, then the children in the order bind resolves them.
   */
  private ActivityPictureHideBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialCardView card, @NonNull MaterialCardView card1, @NonNull MaterialCardView card2, @NonNull CollapsingToolbarLayout ctl, @NonNull FloatingActionButton fab, @NonNull AppCompatImageView img, @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2, @NonNull LinearLayoutCompat linear, @NonNull ContentLoadingProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.card1 = card1;
    this.card2 = card2;
    this.ctl = ctl;
    this.fab = fab;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.linear = linear;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false returns the layout root itself, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_picture_hide, parent, false);
    // attachToParent is honored only here, after inflation, and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureHideBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share this block; whichever fails first leaves id set to its value.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // fab is checked after ctl and before the images, so the error names fab only when the cards
      // and ctl were all found.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each null check above would have broken
      // out.
      return new ActivityPictureHideBinding((CoordinatorLayout) rootView, button1, button2, card, card1, card2, ctl, fab, img, img1, img2, linear, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This class uses key 58 for its prefix, while other bindings here pass 40 or 53.
    throw new NullPointerException(stringDecrypt("", 58).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    try {
      // Two input characters form one byte, so the input length should be even; an odd last
      // character is ignored.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        // The position of each character in the lookup string gives its nibble value; the first of
        // a pair becomes the high four bits.
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // The folded key affects only bytes from index 1 on; byte 0 uses the fixed 0x6b.
      byte xorKey = (byte) (key ^ 0x20);
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        // Decoding runs strictly left to right, because each step needs the already decoded
        // previous byte.
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      // Any failure is printed and replaced by an empty string, so bind's exception is still
      // thrown.
      e.printStackTrace();
      return "";
    }
  }
}
