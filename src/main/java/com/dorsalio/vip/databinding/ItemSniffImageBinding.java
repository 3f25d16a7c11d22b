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
import com.google.android.material.chip.Chip;
import com.selbenor.vip.R;

public final class ItemSniffImageBinding implements ViewBinding {
  /**
   * Root card; getRoot returns it, and bind finds the public fields inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip content;

  /**
   * Icon card looked up by id; it is distinct from the root card.
   */
  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final Chip size;

  /**
   * Called only from bind, so every argument has already been checked as non-null.
   */
  private ItemSniffImageBinding(@NonNull MaterialCardView rootView, @NonNull Chip content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull Chip size) {
    this.rootView = rootView;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSniffImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSniffImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; attachToParent true adds the root below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_sniff_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSniffImageBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    // A break from this block carries the failed id to the throw after it.
    missingId: {
      id = R.id.content;
      Chip content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      Chip size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView, otherwise ClassCastException.
      return new ItemSniffImageBinding((MaterialCardView) rootView, content, iconCard, image, name,
          size);
    }
    // Gives the "package:type/entry" name of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 6).concat(missingId));
  }
  // Turns each pair of chars into one byte, then undoes a chained XOR.
  public static String stringDecrypt(String str, int MR) {
      try {
          char[] iv = str.toCharArray();
          int len = iv.length/2;
          byte[] originByte = new byte[len];
          int low=0;
          // Reads pairs of chars; a trailing odd char is skipped because len rounds down.
          for (int k=0; k<len*2; k+=2){
              // The index of the char in the lookup string, shifted left 4, makes the high half of
              // the byte.
              int high = "".indexOf(iv[k]);
              high = high << 4;
              low = "".indexOf(iv[k+1]);
              originByte[k/2] = (byte)(high | low);
          }
          // Per-call key; for example, MR 6 gives 6 ^ 0x11 = 0x17.
          byte MRr = (byte) (MR ^ 0X11);
          // The first byte uses only the fixed constant 0x2F, since there is no previous result.
          byte value = (byte) (originByte[0] ^ 0X2F);
          originByte[0] = value;
          // out[k] = out[k-1] ^ in[k] ^ key; with key 0x17, out1 = out0 ^ in1 ^ 0x17, so the order
          // matters.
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
