/*
 * Binds a CoordinatorLayout-rooted layout holding a button, a plain View, a collapsing toolbar, a
 * linear layout, four sliders, a text view and a toolbar, exposing each as a final typed field.
 * The inflate overloads produce the root view and pass it to bind. bind resolves all ten children
 * in declaration order before constructing the object. If any lookup returns null, the resulting
 * NullPointerException carries the missing id's resource name after a prefix from stringDecrypt.
 * Nothing is shared between instances; each holds only its own views.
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
import com.google.android.material.slider.Slider;
import com.selbenor.vip.R;

public final class ActivityPictureColorMakeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final View color;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  /**
   * slider1 through slider4 are distinct views looked up by separate ids, so their order in bind
   * matches their field order.
   */
  @NonNull
  public final Slider slider1;

  @NonNull
  public final Slider slider2;

  @NonNull
  public final Slider slider3;

  @NonNull
  public final Slider slider4;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; instances exist only through bind, so every public field is non-null once an instance
   * is handed out.
   */
  private ActivityPictureColorMakeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1, @NonNull View color, @NonNull CollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear, @NonNull Slider slider1, @NonNull Slider slider2, @NonNull Slider slider3, @NonNull Slider slider4, @NonNull AppCompatTextView text, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.color = color;
    this.ctl = ctl;
    this.linear = linear;
    this.slider1 = slider1;
    this.slider2 = slider2;
    this.slider3 = slider3;
    this.slider4 = slider4;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureColorMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflater has no parent to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureColorMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_color_make, parent, false);
    // Attaching is done manually after inflating with attach false, so the view passed to bind is
    // the layout root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureColorMakeBinding bind(@NonNull View rootView) {
    // Carries the id currently being looked up out of the labeled block, so the error path knows
    // which one failed.
    int id;
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.slider1;
      // The generic lookup infers Slider from the assignment; a view with this id of another type
      // would fail with ClassCastException rather than take the null path.
      Slider slider1 = ViewBindings.findChildViewById(rootView, id);
      if (slider1 == null) {
        break missingId;
      }

      id = R.id.slider2;
      Slider slider2 = ViewBindings.findChildViewById(rootView, id);
      if (slider2 == null) {
        break missingId;
      }

      id = R.id.slider3;
      Slider slider3 = ViewBindings.findChildViewById(rootView, id);
      if (slider3 == null) {
        break missingId;
      }

      id = R.id.slider4;
      Slider slider4 = ViewBindings.findChildViewById(rootView, id);
      if (slider4 == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor argument order here must match the parameter list; the sliders are passed
      // as 1 to 4 in that order.
      return new ActivityPictureColorMakeBinding((CoordinatorLayout) rootView, button1, color, ctl, linear, slider1, slider2, slider3, slider4, text, toolbar);
    }
    // Reached only by a break above; the successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 53).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    try {
      // The output length is half the input length, rounded down, so an input of one character
      // gives an empty byte array.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // The key is folded with 0x20 once and reused for every byte after the first; key 53 becomes
      // 21.
      byte xorKey = (byte) (key ^ 0x20);
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        // Worked example: input bytes 0x10, 0x05 with a folded key of 0x20 give 0x7b, then 0x7b ^
        // 0x05 ^ 0x20 = 0x5e.
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      // Failures are logged to the stack trace and turned into an empty result instead of
      // propagating out of bind.
      e.printStackTrace();
      return "";
    }
  }
}
