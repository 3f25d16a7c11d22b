/*
 * Binds the activity_time layout, whose FrameLayout root holds plus and minus image buttons, a
 * FrameLayout with an image for color, a LinearLayoutCompat, a text view and a TickerView. Both
 * inflate overloads route through bind, which resolves the seven children in declaration order. It
 * either builds the holder or throws a NullPointerException for the first missing id. That message
 * starts with stringDecrypt's output, a helper that converts character pairs to bytes and reverses
 * a chained XOR.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;
import com.selbenor.vip.R;

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  /**
   * This color FrameLayout is a child found by id, separate from the FrameLayout root that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout color;

  @NonNull
  public final AppCompatImageView colorImg;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatImageView minus;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TickerView tickerView;

  private ActivityTimeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView add,
      @NonNull FrameLayout color, @NonNull AppCompatImageView colorImg,
      @NonNull LinearLayoutCompat layout, @NonNull AppCompatImageView minus,
      @NonNull AppCompatTextView textView, @NonNull TickerView tickerView) {
    this.rootView = rootView;
    this.add = add;
    this.color = color;
    this.colorImg = colorImg;
    this.layout = layout;
    this.minus = minus;
    this.textView = textView;
    this.tickerView = tickerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the lookup in progress, so a break reports exactly that view. If minus is
    // absent, add, color, colorImg and layout pass and R.id.minus is named.
    missingId: {
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.color;
      FrameLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorImg;
      AppCompatImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minus;
      AppCompatImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise a ClassCastException is
      // thrown.
      return new ActivityTimeBinding((FrameLayout) rootView, add, color, colorImg, layout, minus,
          textView, tickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is stringDecrypt's result for key 70 followed by the missing id's resource name.
    throw new NullPointerException(stringDecrypt("", 70).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    try {
      // Each byte needs two characters, so halfLength rounds down and drops an odd last character.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        // The high nibble comes from the first character's index in the lookup string, shifted
        // left by 4, and is ORed with the second character's index.
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Worked example: key 70 gives xorKey 0x46 ^ 0x20 = 0x66.
      byte xorKey = (byte) (key ^ 0x20);
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        // Chained step: each output equals the previous output XOR this input byte XOR xorKey, so
        // decoding must run front to back.
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      // On any exception the trace is printed and an empty string is returned; one case is input
      // shorter than two characters, which leaves no byte at index 0.
      e.printStackTrace();
      return "";
    }
  }
}
