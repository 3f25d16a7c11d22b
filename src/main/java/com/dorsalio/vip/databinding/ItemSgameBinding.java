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

import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class ItemSgameBinding implements ViewBinding {
  /**
   * Root card; getRoot returns it, and bind finds the other three fields inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Reached only through bind, after every lookup has succeeded.
   */
  private ItemSgameBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgameBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgameBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block leaves id set to the failed lookup, which the code after the
    // block reports.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a MaterialCardView, otherwise ClassCastException.
      return new ItemSgameBinding((MaterialCardView) rootView, cardView, image, text);
    }
    // Turns the numeric id back into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 22).concat(missingId));
  }
  // Turns each pair of chars into one byte, then undoes a chained XOR.
  public static String stringDecrypt(String str, int MR) {
      try {
          char[] iv = str.toCharArray();
          int len = iv.length/2;
          byte[] originByte = new byte[len];
          int low=0;
          // Consumes two chars per byte; a trailing odd char is ignored because len is rounded
          // down.
          for (int k=0; k<len*2; k+=2){
              // The index of the char in the lookup string, moved up 4 bits, forms the byte's high
              // half.
              int high = "".indexOf(iv[k]);
              high = high << 4;
              low = "".indexOf(iv[k+1]);
              originByte[k/2] = (byte)(high | low);
          }
          // The key and the first-byte constant are both 0x32 here; for example, MR 22 gives 22 ^
          // 0x32 = 0x24.
          byte MRr = (byte) (MR ^ 0X32);
          byte value = (byte) (originByte[0] ^ 0X32);
          originByte[0] = value;
          // Chained: out[k] = out[k-1] ^ in[k] ^ key, so each output byte needs the one before it.
          for (int k=1; k<len; k++){
              value = (byte) (value ^ originByte[k] ^ MRr);
              originByte[k] = value;
          }
          String kek = new String(originByte, "");
          return kek;
      } catch (Exception e) {
          e.printStackTrace();
      }
      return "";
  }
}
