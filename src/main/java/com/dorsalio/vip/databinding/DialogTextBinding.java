/*
 * Binds the dialog_text layout, whose root is a MaterialCardView holding two MaterialButtons, a
 * view with id line and a subtitle text view. inflate inflates the layout unattached, attaches it
 * by hand if asked, and delegates to bind. bind resolves the four children in the order button1,
 * button2, line, subTitle and stops at the first missing one. It then throws a
 * NullPointerException with that id's resource name appended to a prefix from stringDecrypt.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Typed as a plain View, so any widget with this id satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * button1 and button2 share a type, so swapping them in a call compiles but binds the wrong
   * buttons.
   */
  private DialogTextBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull View line, @NonNull AppCompatTextView subTitle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.line = line;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the card itself; manual attachment needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break on the first miss. For example, with button2 and subTitle both absent, only
    // button2 is named in the exception.
    missingId: {
      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button1);
      if (button1 == null) {
        id = R.id.button1;
        break missingId;
      }

      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button2);
      if (button2 == null) {
        id = R.id.button2;
        break missingId;
      }

      // No cast is needed because the field's type is View.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        id = R.id.subTitle;
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // MaterialCardView.
      return new DialogTextBinding((MaterialCardView) rootView, button1, button2, line, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   /**
    * Makes one byte from each pair of characters using their lookup-string positions as high and
    * low four bits. It XORs the first byte with 4 and each later byte with key ^ 0x1a and the
    * changed byte before it, then decodes with the named charset. Any exception is printed and
    * gives an empty string.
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
            byte lastByte = (byte) (key ^ 0x1a);
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            for (int j = 1; j < bufferSize; j++) {
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
