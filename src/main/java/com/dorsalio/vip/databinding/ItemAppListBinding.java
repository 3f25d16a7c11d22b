/*
 * Binds the item_app_list layout, a MaterialCardView root with text views for content, name and
 * size, an image view, a MaterialButton and a SlantedTextView, to public final fields. inflate
 * always ends in bind, and bind fills the fields only after all six children are found by id;
 * otherwise it throws NullPointerException naming the first missing id. The static stringDecrypt
 * produces the text that precedes that name in the message.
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
import com.haozhang.lib.SlantedTextView;
import com.selbenor.vip.R;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final SlantedTextView st;

  private ItemAppListBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView imageview1, @NonNull MaterialButton materialbutton1,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size,
      @NonNull SlantedTextView st) {
    this.rootView = rootView;
    this.content = content;
    this.imageview1 = imageview1;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.size = size;
    this.st = st;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only informs layout-param creation; attachment happens in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, imageview1, materialbutton1, name, size, st, and the first
    // null stops the search; with both name and st missing, only name is reported.
    missingId: {
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      AppCompatImageView imageview1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageview1);
      if (imageview1 == null) {
        id = R.id.imageview1;
        break missingId;
      }

      MaterialButton materialbutton1 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.materialbutton1);
      if (materialbutton1 == null) {
        id = R.id.materialbutton1;
        break missingId;
      }

      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      AppCompatTextView size = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.size);
      if (size == null) {
        id = R.id.size;
        break missingId;
      }

      SlantedTextView st = (SlantedTextView) ViewBindings.findChildViewById(rootView, R.id.st);
      if (st == null) {
        id = R.id.st;
        break missingId;
      }

      // Field order in the constructor follows the lookup order; the root cast throws
      // ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemAppListBinding((MaterialCardView) rootView, content, imageview1, materialbutton1, name, size, st);
    }
    // The id left by the failing lookup is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   /**
    * Converts a string of character pairs to bytes, two characters per byte, then undoes a running
    * XOR chain before building a String from the bytes.
    */
   public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length();
            // Integer division drops a trailing odd character; a five-character input gives two
            // bytes.
            int bufferSize = length / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[bufferSize];
            for (int i = 0; i < bufferSize; i++) {
                int charIndex = i * 2;
                String lookup = "";
                byteArray[i] = (byte) ((lookup.indexOf(charArray[charIndex]) << 4) | lookup.indexOf(charArray[charIndex + 1]));
            }
            // For key 108, lastByte is 0x6C ^ 0x1A = 0x76 = 118.
            byte lastByte = (byte) (key ^ 0x1a);
            // Only the first byte uses the fixed value 4; every later byte uses lastByte and the
            // transformed byte before it, so changing byte 0 alters every following byte.
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            for (int j = 1; j < bufferSize; j++) {
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            // Any exception is printed and an empty string returned, so bind still builds its
            // message.
            e.printStackTrace();
            return "";
        }
    }
}
