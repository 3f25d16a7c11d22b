/*
 * Binds the activity_piano layout, whose root is a LinearLayoutCompat, to five typed fields: three
 * image views, a PianoView from the pianoview library and an AppCompatSeekBar. inflate inflates
 * the layout and calls bind, which looks up the snake_case ids such as iv_left_arrow and stores
 * them in camelCase fields. If any id is absent, bind throws a NullPointerException naming that
 * resource, after a stringDecrypt prefix.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chengtao.pianoview.view.PianoView;
import com.selbenor.vip.R;

public final class ActivityPianoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final PianoView pv;

  @NonNull
  public final AppCompatSeekBar sb;

  /**
   * Private, so instances exist only after bind has found all five views; the three
   * AppCompatImageView arguments must stay in this order to land in the right fields.
   */
  private ActivityPianoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLeftArrow, @NonNull AppCompatImageView ivMusic,
      @NonNull AppCompatImageView ivRightArrow, @NonNull PianoView pv,
      @NonNull AppCompatSeekBar sb) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivMusic = ivMusic;
    this.ivRightArrow = ivRightArrow;
    this.pv = pv;
    this.sb = sb;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, matching this layout's root rather
   * than a CoordinatorLayout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout root, with
    // LayoutParams built from parent when one is supplied.
    View root = inflater.inflate(R.layout.activity_piano, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPianoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_left_arrow;
      // A null result means no descendant of rootView has this id, which sends control to the
      // throw; a view of another class makes the cast here throw instead.
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.pv;
      PianoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.sb;
      AppCompatSeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a root of any other type throws
      // ClassCastException.
      return new ActivityPianoBinding((LinearLayoutCompat) rootView, ivLeftArrow, ivMusic,
          ivRightArrow, pv, sb);
    }
    // getResourceName turns the failing id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 79).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    try {
      // halfLength is the character count divided by two, rounded down; 4 characters give 2 bytes.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      byte xorKey = (byte) (key ^ 0x20);
      // The first byte is XORed with 0x6b to seed the chain that every later byte builds on.
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        // With previous output 0x34, input 0x01 and mask 0x21, the next output is 0x34 ^ 0x01 ^
        // 0x21 = 0x14.
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      // Any exception is printed and turned into an empty return value.
      e.printStackTrace();
      return "";
    }
  }
}
