/*
 * Wraps a CoordinatorLayout-rooted layout with two buttons, a collapsing toolbar, a GridLayout,
 * three linear layouts and a toolbar. The inflate overloads create the root and always pass it to
 * bind, which is the only route to the private constructor. bind looks up the eight children in
 * declaration order and returns a binding only when every one is present. Otherwise it reports the
 * first missing id's resource name in a NullPointerException prefixed by stringDecrypt.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selbenor.vip.R;

public final class ActivityPictureNineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  /**
   * The platform android.widget.GridLayout, not an AndroidX variant, so the layout must declare
   * that exact class under this id.
   */
  @NonNull
  public final GridLayout grid;

  /**
   * layoutProgress, layoutResult and linear are three distinct LinearLayoutCompat views with
   * separate ids.
   */
  @NonNull
  public final LinearLayoutCompat layoutProgress;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns each final field once; the binding keeps these references for as long as it lives.
   */
  private ActivityPictureNineBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull CollapsingToolbarLayout ctl, @NonNull GridLayout grid, @NonNull LinearLayoutCompat layoutProgress, @NonNull LinearLayoutCompat layoutResult, @NonNull LinearLayoutCompat linear, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.grid = grid;
    this.layoutProgress = layoutProgress;
    this.layoutResult = layoutResult;
    this.linear = linear;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.activity_picture_nine, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureNineBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed check breaks here to the single throw below, so the returned
    // binding always has all eight views.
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

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayoutCompat layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // layoutProgress is checked before layoutResult, so if both are missing, the message names
      // layoutProgress.
      id = R.id.layoutResult;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all eight children are found.
      return new ActivityPictureNineBinding((CoordinatorLayout) rootView, button1, button2, ctl, grid, layoutProgress, layoutResult, linear, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the decoded prefix; if decoding failed, the message is
    // just the resource name.
    throw new NullPointerException(stringDecrypt("", 53).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    try {
      // Halving the length maps each two-character pair to one byte; a 4-character input gives 2
      // bytes.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      byte xorKey = (byte) (key ^ 0x20);
      // Byte 0 is decoded on its own with 0x6b and seeds the chain for the loop below.
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        // Overwrites position i with its decoded value; the loop reads only the raw byte at i and
        // the carried previous result.
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      e.printStackTrace();
      // On any exception the stack trace is printed and an empty string is returned rather than
      // null.
      return "";
    }
  }
}
