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
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.selbenor.vip.R;

public final class ItemShortBinding implements ViewBinding {
  /**
   * Root layout; circular below holds this same object.
   */
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final AppCompatImageView appImage;

  @NonNull
  public final CircularRevealLinearLayout circular;

  /**
   * Card found by id inside the root, separate from the appImage view.
   */
  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatTextView shortTextLast;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private ItemShortBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull AppCompatImageView appImage, @NonNull CircularRevealLinearLayout circular,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatTextView shortTextLast) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.circular = circular;
    this.iconCard = iconCard;
    this.shortTextLast = shortTextLast;
  }

  @Override
  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false here and done by addView below only when asked; attachToParent true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    // A break exits this block with id naming the lookup that returned null.
    missingId: {
      id = R.id.appImage;
      AppCompatImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      // circular is not looked up: it is the root cast directly, so it can never be missing and
      // always equals getRoot().
      CircularRevealLinearLayout circular = (CircularRevealLinearLayout) rootView;

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.shortTextLast;
      AppCompatTextView shortTextLast = ViewBindings.findChildViewById(rootView, id);
      if (shortTextLast == null) {
        break missingId;
      }

      // rootView must be a CircularRevealLinearLayout for both this cast and the earlier one.
      return new ItemShortBinding((CircularRevealLinearLayout) rootView, appImage, circular,
          iconCard, shortTextLast);
    }
    // Converts the id to its "package:type/entry" name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 125).concat(missingId));
  }
  // Turns each pair of chars into one byte, then undoes a chained XOR.
  public static String stringDecrypt(String str, int MR) {
      try {
          char[] iv = str.toCharArray();
          int len = iv.length/2;
          byte[] originByte = new byte[len];
          int low=0;
          // Two chars per output byte; an odd final char is dropped because len rounds down.
          for (int k=0; k<len*2; k+=2){
              // The char's index in the lookup string, shifted 4 bits left, is the high nibble.
              int high = "".indexOf(iv[k]);
              high = high << 4;
              low = "".indexOf(iv[k+1]);
              originByte[k/2] = (byte)(high | low);
          }
          // Per-call key; for example, MR 125 gives 125 ^ 0x5 = 0x78.
          byte MRr = (byte) (MR ^ 0X5);
          // The first byte has no earlier result, so only the constant 0x10 is removed from it.
          byte value = (byte) (originByte[0] ^ 0X10);
          originByte[0] = value;
          // out[k] = out[k-1] ^ in[k] ^ key, so bytes must be decoded in order from the first.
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
