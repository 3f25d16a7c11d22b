/*
 * Wraps the dialog_rounded layout, rooted at a LinearLayout, and exposes twenty-nine of its
 * descendants: a title text, three MaterialButtons, five MaterialCardViews, five
 * AppCompatImageViews, ten AppCompatTextViews and five ConstraintLayouts. Callers inflate it
 * through either inflate overload or hand an existing root to bind; all construction goes through
 * bind, which checks the twenty-nine ids one after another and throws on the first one absent.
 * Fields are final and set once in the private constructor, so a binding holds fixed references to
 * the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class DialogRoundedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only AppCompatTextView outside the numbered text fields; bind looks it up first.
   */
  @NonNull
  public final AppCompatTextView alertTitle;

  /**
   * The three MaterialButtons are resolved right after alertTitle, in the order negative, neutral,
   * positive.
   */
  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonNeutral;

  @NonNull
  public final MaterialButton buttonPositive;

  /**
   * The five MaterialCardView fields are image1, image21, image31, image41 and image51; each is
   * typed as a card view, not an image view.
   */
  @NonNull
  public final MaterialCardView image1;

  @NonNull
  public final MaterialCardView image21;

  @NonNull
  public final MaterialCardView image31;

  @NonNull
  public final MaterialCardView image41;

  @NonNull
  public final MaterialCardView image51;

  /**
   * The image views proper are the AppCompatImageView fields imageView1 to imageView5, resolved
   * after the cards.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  /**
   * text1 and text2 are looked up before the paired fields text21 through text52.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text21;

  @NonNull
  public final AppCompatTextView text22;

  @NonNull
  public final AppCompatTextView text31;

  @NonNull
  public final AppCompatTextView text32;

  @NonNull
  public final AppCompatTextView text41;

  @NonNull
  public final AppCompatTextView text42;

  @NonNull
  public final AppCompatTextView text51;

  @NonNull
  public final AppCompatTextView text52;

  /**
   * The ConstraintLayout fields waringLayout1 to waringLayout5 come last in bind, so a missing one
   * is reported only after every other child was found.
   */
  @NonNull
  public final ConstraintLayout waringLayout1;

  @NonNull
  public final ConstraintLayout waringLayout2;

  @NonNull
  public final ConstraintLayout waringLayout3;

  @NonNull
  public final ConstraintLayout waringLayout4;

  @NonNull
  public final ConstraintLayout waringLayout5;

  /**
   * Takes the root plus all twenty-nine children in the same order bind finds them; since many
   * parameters share a type, swapping two of one type would still compile, so the call in bind
   * must keep this order.
   */
  private DialogRoundedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertTitle, @NonNull MaterialButton buttonNegative,
      @NonNull MaterialButton buttonNeutral, @NonNull MaterialButton buttonPositive,
      @NonNull MaterialCardView image1, @NonNull MaterialCardView image21,
      @NonNull MaterialCardView image31, @NonNull MaterialCardView image41,
      @NonNull MaterialCardView image51, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text21, @NonNull AppCompatTextView text22,
      @NonNull AppCompatTextView text31, @NonNull AppCompatTextView text32,
      @NonNull AppCompatTextView text41, @NonNull AppCompatTextView text42,
      @NonNull AppCompatTextView text51, @NonNull AppCompatTextView text52,
      @NonNull ConstraintLayout waringLayout1, @NonNull ConstraintLayout waringLayout2,
      @NonNull ConstraintLayout waringLayout3, @NonNull ConstraintLayout waringLayout4,
      @NonNull ConstraintLayout waringLayout5) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.image1 = image1;
    this.image21 = image21;
    this.image31 = image31;
    this.image41 = image41;
    this.image51 = image51;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.text1 = text1;
    this.text2 = text2;
    this.text21 = text21;
    this.text22 = text22;
    this.text31 = text31;
    this.text32 = text32;
    this.text41 = text41;
    this.text42 = text42;
    this.text51 = text51;
    this.text52 = text52;
    this.waringLayout1 = waringLayout1;
    this.waringLayout2 = waringLayout2;
    this.waringLayout3 = waringLayout3;
    this.waringLayout4 = waringLayout4;
    this.waringLayout5 = waringLayout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the root is added to parent afterwards so bind
    // receives the layout root in both cases.
    View root = inflater.inflate(R.layout.dialog_rounded, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundedBinding bind(@NonNull View rootView) {
    // Only written just before a break, and only read after the labeled block, where it names the
    // child that was missing.
    int id;
    missingId: {
      // Lookups search the views below rootView by id; the first null ends the block, so at most
      // one missing id is ever reported.
      AppCompatTextView alertTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.alertTitle);
      if (alertTitle == null) {
        id = R.id.alertTitle;
        break missingId;
      }

      MaterialButton buttonNegative = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonNegative);
      if (buttonNegative == null) {
        id = R.id.buttonNegative;
        break missingId;
      }

      MaterialButton buttonNeutral = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonNeutral);
      if (buttonNeutral == null) {
        id = R.id.buttonNeutral;
        break missingId;
      }

      MaterialButton buttonPositive = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonPositive);
      if (buttonPositive == null) {
        id = R.id.buttonPositive;
        break missingId;
      }

      // Each cast assumes the layout gives this id the declared type; a mismatch throws
      // ClassCastException instead of the missing-id exception.
      MaterialCardView image1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.image1);
      if (image1 == null) {
        id = R.id.image1;
        break missingId;
      }

      MaterialCardView image21 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.image21);
      if (image21 == null) {
        id = R.id.image21;
        break missingId;
      }

      MaterialCardView image31 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.image31);
      if (image31 == null) {
        id = R.id.image31;
        break missingId;
      }

      MaterialCardView image41 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.image41);
      if (image41 == null) {
        id = R.id.image41;
        break missingId;
      }

      MaterialCardView image51 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.image51);
      if (image51 == null) {
        id = R.id.image51;
        break missingId;
      }

      AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView1);
      if (imageView1 == null) {
        id = R.id.imageView1;
        break missingId;
      }

      AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }

      AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        id = R.id.imageView3;
        break missingId;
      }

      AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView4);
      if (imageView4 == null) {
        id = R.id.imageView4;
        break missingId;
      }

      AppCompatImageView imageView5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        id = R.id.imageView5;
        break missingId;
      }

      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }

      AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        id = R.id.text2;
        break missingId;
      }

      AppCompatTextView text21 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text21);
      if (text21 == null) {
        id = R.id.text21;
        break missingId;
      }

      AppCompatTextView text22 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text22);
      if (text22 == null) {
        id = R.id.text22;
        break missingId;
      }

      AppCompatTextView text31 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text31);
      if (text31 == null) {
        id = R.id.text31;
        break missingId;
      }

      AppCompatTextView text32 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text32);
      if (text32 == null) {
        id = R.id.text32;
        break missingId;
      }

      AppCompatTextView text41 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text41);
      if (text41 == null) {
        id = R.id.text41;
        break missingId;
      }

      AppCompatTextView text42 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text42);
      if (text42 == null) {
        id = R.id.text42;
        break missingId;
      }

      AppCompatTextView text51 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text51);
      if (text51 == null) {
        id = R.id.text51;
        break missingId;
      }

      AppCompatTextView text52 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text52);
      if (text52 == null) {
        id = R.id.text52;
        break missingId;
      }

      // Example: a layout lacking only waringLayout1 passes the twenty-four earlier checks, sets
      // id to R.id.waringLayout1 here and leaves the block.
      ConstraintLayout waringLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.waringLayout1);
      if (waringLayout1 == null) {
        id = R.id.waringLayout1;
        break missingId;
      }

      ConstraintLayout waringLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.waringLayout2);
      if (waringLayout2 == null) {
        id = R.id.waringLayout2;
        break missingId;
      }

      ConstraintLayout waringLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.waringLayout3);
      if (waringLayout3 == null) {
        id = R.id.waringLayout3;
        break missingId;
      }

      ConstraintLayout waringLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.waringLayout4);
      if (waringLayout4 == null) {
        id = R.id.waringLayout4;
        break missingId;
      }

      ConstraintLayout waringLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.waringLayout5);
      if (waringLayout5 == null) {
        id = R.id.waringLayout5;
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned views; the root is cast to
      // LinearLayout to match getRoot.
      return new DialogRoundedBinding((LinearLayout) rootView, alertTitle, buttonNegative, buttonNeutral, buttonPositive, image1, image21, image31, image41, image51, imageView1, imageView2, imageView3, imageView4, imageView5, text1, text2, text21, text22, text31, text32, text41, text42, text51, text52, waringLayout1, waringLayout2, waringLayout3, waringLayout4, waringLayout5);
    }
    // getResourceName resolves the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from stringDecrypt's result with the resource name appended; the
    // exception leaves bind without returning a binding.
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   /**
    * Decodes pairs of characters into bytes through their positions in lookup, undoes a running
    * XOR with key ^ 0x1a and the previous byte, and decodes the bytes as a string; any failure is
    * printed and gives an empty string.
    */
   public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length();
            // Two input characters make one byte, so an odd trailing character is dropped by the
            // integer division; a 10-character input gives bufferSize 5.
            int bufferSize = length / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[bufferSize];
            for (int i = 0; i < bufferSize; i++) {
                int charIndex = i * 2;
                String lookup = "";
                // The first character's index in lookup fills the high nibble through << 4 and the
                // second's the low nibble; for indices 3 and 10 the byte is 0x3A.
                byteArray[i] = (byte) ((lookup.indexOf(charArray[charIndex]) << 4) | lookup.indexOf(charArray[charIndex + 1]));
            }
            byte lastByte = (byte) (key ^ 0x1a);
            // The first byte has no predecessor, so it is only XORed with the constant 4.
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            for (int j = 1; j < bufferSize; j++) {
                // Index j - 1 has already been rewritten, so the loop must run forward; with chain
                // value 118 (key 108), stored bytes 0x10 and 0x20 become 0x10 ^ 4 = 0x14 and 0x76
                // ^ 0x20 ^ 0x14 = 0x42.
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            // Any Exception is printed and mapped to an empty string, so the decoding reports no
            // exception to its caller.
            e.printStackTrace();
            return "";
        }
    }
}
