/*
 * Binds the item_app_recommend layout, a LinearLayout root with an image and a text view, to typed
 * fields. inflate always passes through bind, which requires appImage and appTextLast by id and
 * throws NullPointerException naming the first one missing. The circular field is not looked up;
 * bind sets it to the root itself. stringDecrypt yields the text placed before the missing name in
 * the exception.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbenor.vip.R;

public final class ItemAppRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appImage;

  @NonNull
  public final AppCompatTextView appTextLast;

  /**
   * Refers to the same LinearLayout object as rootView, so changes through either reach the same
   * view.
   */
  @NonNull
  public final LinearLayout circular;

  private ItemAppRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appImage, @NonNull AppCompatTextView appTextLast,
      @NonNull LinearLayout circular) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appTextLast = appTextLast;
    this.circular = circular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create its layout params; addView below attaches manually
    // and fails with NullPointerException on a null parent with attachToParent true.
    View root = inflater.inflate(R.layout.item_app_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppRecommendBinding bind(@NonNull View rootView) {
    int id;
    // appImage is checked before appTextLast; the first null lookup records its id and leaves the
    // block.
    missingId: {
      AppCompatImageView appImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.appImage);
      if (appImage == null) {
        id = R.id.appImage;
        break missingId;
      }

      AppCompatTextView appTextLast = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.appTextLast);
      if (appTextLast == null) {
        id = R.id.appTextLast;
        break missingId;
      }

      // No lookup is needed because this view is the layout's root; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout circular = (LinearLayout) rootView;

      // rootView and circular get the same object.
      return new ItemAppRecommendBinding((LinearLayout) rootView, appImage, appTextLast, circular);
    }
    // The failing id's full resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   /**
    * Turns each pair of characters into one byte from their lookup positions, high nibble first,
    * then reverses an XOR chain over the bytes.
    */
   public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length();
            int bufferSize = length / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[bufferSize];
            for (int i = 0; i < bufferSize; i++) {
                int charIndex = i * 2;
                String lookup = "";
                byteArray[i] = (byte) ((lookup.indexOf(charArray[charIndex]) << 4) | lookup.indexOf(charArray[charIndex + 1]));
            }
            // Key 108 gives 0x6C ^ 0x1A = 0x76, mixed into every byte after the first.
            byte lastByte = (byte) (key ^ 0x1a);
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            for (int j = 1; j < bufferSize; j++) {
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            // Errors of any Exception type are printed and an empty string is returned instead.
            e.printStackTrace();
            return "";
        }
    }
}
