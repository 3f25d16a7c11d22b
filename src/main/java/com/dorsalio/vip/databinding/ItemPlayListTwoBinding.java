/*
 * Binds the views of the item_play_list_two layout, whose root card holds an image, an inner card
 * and a title text. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id and keeps it in a final field, so callers reach the views without repeated lookups.
 * If a child is missing, bind throws a NullPointerException whose message is a prefix from
 * stringDecrypt joined to the missing id's name. stringDecrypt is a static helper that rebuilds a
 * String from pairs of chars.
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

import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class ItemPlayListTwoBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind finds the public view fields below inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ItemPlayListTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView layout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the add happens below only on request;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_play_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListTwoBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    // Labeled block: a break skips the return, and id still holds the id that was not found.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemPlayListTwoBinding((MaterialCardView) rootView, image, layout, title);
    }
    // getResourceName gives the full "package:type/entry" name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 42).concat(missingId));
  }
  // Turns each pair of chars into one byte, then undoes a chained XOR.
  public static String stringDecrypt(String str, int MR) {
      try {
          char[] iv = str.toCharArray();
          int len = iv.length/2;
          byte[] originByte = new byte[len];
          int low=0;
          // Reads chars two at a time; with an odd length the last char is skipped because len
          // rounds down.
          for (int k=0; k<len*2; k+=2){
              // The char's position in the lookup string is shifted left by 4 to become the high
              // half of the byte.
              int high = "".indexOf(iv[k]);
              high = high << 4;
              low = "".indexOf(iv[k+1]);
              originByte[k/2] = (byte)(high | low);
          }
          // The per-call key mixes MR with a fixed constant; for example, MR 42 gives 42 ^ 0x45 =
          // 0x6F.
          byte MRr = (byte) (MR ^ 0X45);
          // The first byte has no earlier result, so only the fixed constant is removed from it.
          byte value = (byte) (originByte[0] ^ 0X41);
          originByte[0] = value;
          // Each byte becomes previous result ^ stored byte ^ key, so byte k depends on every byte
          // before it and decoding must run in order; with key 0x6F, out1 = out0 ^ b1 ^ 0x6F.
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
