/*
 * Wraps the dialog_permission layout, rooted at a LinearLayout, and exposes two MaterialButtons, a
 * LottieAnimationView and two AppCompatTextViews as final fields. Inflation goes through either
 * inflate overload, which hands the new root to bind; bind resolves the five children in a fixed
 * order and returns a binding only when all are present, otherwise it throws naming the first
 * missing id.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selbenor.vip.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * bind casts to LottieAnimationView, so the layout must declare that class for this id.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after all five lookups succeeded, so each argument is non-null here.
   */
  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull LottieAnimationView lottie,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.lottie = lottie;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so that the view passed to bind is the layout
      // root; this requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the
    // exception; returning from inside is the only successful exit.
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

      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie);
      if (lottie == null) {
        id = R.id.lottie;
        break missingId;
      }

      AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        id = R.id.subTitle;
        break missingId;
      }

      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; other root types fail
      // here with ClassCastException.
      return new DialogPermissionBinding((LinearLayout) rootView, button1, button2, lottie, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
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
            // The chain value is key XOR 0x1a, 118 for the 108 used in bind, and it is mixed into
            // every byte after the first.
            byte lastByte = (byte) (key ^ 0x1a);
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            // Runs forward, so byteArray[j - 1] is already the rewritten value when byte j is
            // computed; each output depends on all earlier ones.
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
