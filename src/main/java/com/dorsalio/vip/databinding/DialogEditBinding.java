/*
 * Binds the dialog_edit layout, a LinearLayout holding a TextInputLayout and its
 * TextInputEditText. inflate builds the tree and calls bind, which checks both ids and throws
 * NullPointerException naming the first absent one. Unlike the helpers in the other bindings,
 * stringDecrypt here uses its own constants, 4 for the first byte and 0x1a mixed into key, with
 * the same chaining idea.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selbenor.vip.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the branch below attaches the root, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set only inside each null branch, right before the break, so it always names the
      // view that was not found.
      TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.textInputEditText);
      if (textInputEditText == null) {
        id = R.id.textInputEditText;
        break missingId;
      }

      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        id = R.id.textInputLayout;
        break missingId;
      }

      // Reached with both views present. The root must be a LinearLayout or this cast throws.
      return new DialogEditBinding((LinearLayout) rootView, textInputEditText, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length();
            // Two input characters form one byte, so an odd-length input drops its last character.
            int bufferSize = length / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[bufferSize];
            for (int i = 0; i < bufferSize; i++) {
                int charIndex = i * 2;
                String lookup = "";
                // The first character's lookup index becomes the high nibble and the second's the
                // low nibble.
                byteArray[i] = (byte) ((lookup.indexOf(charArray[charIndex]) << 4) | lookup.indexOf(charArray[charIndex + 1]));
            }
            // Despite its name, lastByte is a fixed key. For bind's argument 108 it is 108 ^ 0x1a
            // = 118.
            byte lastByte = (byte) (key ^ 0x1a);
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            for (int j = 1; j < bufferSize; j++) {
                // byteArray[j - 1] has already been overwritten with its decoded value, so each
                // step chains on the previous output and must run from index 1 upward.
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            // Any exception is caught, its trace printed, and an empty string returned to bind.
            e.printStackTrace();
            return "";
        }
    }
}
