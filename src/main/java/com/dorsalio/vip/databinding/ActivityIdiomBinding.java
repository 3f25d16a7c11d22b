/*
 * Binds the activity_idiom layout, a CoordinatorLayout whose fourteen children become final
 * fields. These are ctl, a floating action button, two LinearLayoutCompat containers, a text input
 * pair, seven text views and a toolbar. inflate builds the tree and calls bind, which finds each
 * child below the root in the order it is written. bind returns a binding only when every child is
 * present; otherwise it throws a NullPointerException naming the first child it could not find.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selbenor.vip.R;

public final class ActivityIdiomBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout before storing it, so any other root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * layout and linear are both LinearLayoutCompat and are told apart only by their IDs.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * textview1 to textview7 share a type and are matched only by ID. Renumbering the IDs in the
   * layout would silently move text between these fields.
   */
  @NonNull
  public final AppCompatTextView textview1;

  @NonNull
  public final AppCompatTextView textview2;

  @NonNull
  public final AppCompatTextView textview3;

  @NonNull
  public final AppCompatTextView textview4;

  @NonNull
  public final AppCompatTextView textview5;

  @NonNull
  public final AppCompatTextView textview6;

  @NonNull
  public final AppCompatTextView textview7;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and that ensures every reference passed
   * here was found under the root first.
   */
  private ActivityIdiomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout ctl, @NonNull FloatingActionButton fab,
      @NonNull LinearLayoutCompat layout, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView textview1, @NonNull AppCompatTextView textview2,
      @NonNull AppCompatTextView textview3, @NonNull AppCompatTextView textview4,
      @NonNull AppCompatTextView textview5, @NonNull AppCompatTextView textview6,
      @NonNull AppCompatTextView textview7, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.fab = fab;
    this.layout = layout;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params only. It is attached by the addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the ID goes into id, so a break reports the first missing child. With
    // both fab and textview5 absent, fab is checked earlier and is the one named.
    missingId: {
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The seven text views are checked in numeric order. A gap anywhere in the layout stops at
      // the lowest missing number.
      id = R.id.textview1;
      AppCompatTextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      AppCompatTextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      AppCompatTextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      AppCompatTextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      AppCompatTextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      AppCompatTextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      AppCompatTextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIdiomBinding((CoordinatorLayout) rootView, ctl, fab, layout, linear,
          textInputEditText, textInputLayout, textview1, textview2, textview3, textview4, textview5,
          textview6, textview7, toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no entry name, and that
    // exception would escape instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is decoded by stringDecrypt with key 74 and joined to the resource name of the
    // missing view.
    throw new NullPointerException(stringDecrypt("", 74).concat(missingId));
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
      // With key 74, xorKey is 74 ^ 0x20 = 106.
      byte xorKey = (byte) (key ^ 0x20);
      // The first byte is XORed only with the constant 0x6b. It then seeds the chain, so every
      // later byte depends on it.
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      // Each step XORs the running result with the current byte and with xorKey, then stores the
      // result back in place. Byte i of the output therefore depends on input bytes 0 through i.
      for (int i = 1; i < halfLength; i++) {
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      // Any Exception raised during decoding is printed to the log and swallowed.
      e.printStackTrace();
      // Returning a fallback string keeps bind's concat call from receiving null, so the
      // NullPointerException bind throws still carries the missing view's name.
      return "";
    }
  }
}
