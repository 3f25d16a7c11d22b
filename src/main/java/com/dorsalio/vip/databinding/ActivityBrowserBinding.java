/*
 * Gives typed access to the activity_browser layout. The binding holds the CoordinatorLayout root
 * twice, once as the private root and once as the public activityMain field, plus nine children
 * found by id. The inflate overloads inflate the layout and call bind. bind resolves the children
 * in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * stringDecrypt supplies that message's prefix.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same view as activityMain.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field can never be reported
   * missing.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final LinearLayoutCompat scroll;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final RecyclerView switchRv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind passes the root twice, as rootView and as activityMain, along with the nine
   * children it found.
   */
  private ActivityBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView back, @NonNull MaterialCardView cardTwo,
      @NonNull MaterialCardView iconCard, @NonNull LinearLayoutCompat scroll,
      @NonNull MaterialCardView switchCard, @NonNull FrameLayout switchLayout,
      @NonNull RecyclerView switchRv, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.cardTwo = cardTwo;
    this.iconCard = iconCard;
    this.scroll = scroll;
    this.switchCard = switchCard;
    this.switchLayout = switchLayout;
    this.switchRv = switchRv;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller is responsible for installing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the view passed to bind is the layout root; attachment
    // is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the one that failed.
    int id;
    // Any null lookup breaks to the error code after this block. The order decides what is
    // reported: if both back and title are absent, back is named because it is checked first.
    missingId: {
      // The root is cast before any child lookup, so a root of the wrong type fails immediately
      // with ClassCastException, before any missing child could be reported.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayoutCompat scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switchCard;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      // A view with this id that is not a FrameLayout triggers ClassCastException rather than the
      // missing-id error; the same holds for each typed lookup.
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switchRv;
      RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
      if (switchRv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed both as rootView and as activityMain, so both fields reference the same
      // object.
      return new ActivityBrowserBinding((CoordinatorLayout) rootView, activityMain, appBarLayout,
          back, cardTwo, iconCard, scroll, switchCard, switchLayout, switchRv, title);
    }
    // getResourceName gives the full name of the missing id, ending in id/ and the entry name, so
    // the thrown message points to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is always a String, because stringDecrypt returns an empty string when it fails,
    // so concat has a receiver.
    throw new NullPointerException(stringDecrypt("", 110).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    // Errors anywhere in the decode are caught below and turned into an empty string.
    try {
      // Two characters per byte: an 8-character input gives 4 bytes, and a 9-character one also
      // gives 4.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        // The first character of each pair supplies the high four bits, shifted by 4, and the
        // second supplies the low four bits through the OR.
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      byte xorKey = (byte) (key ^ 0x20);
      // The first byte uses only the fixed 0x6b mask, and it seeds the running value for the rest
      // of the loop.
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        // Example: folded key 0x4e, previous output 0x20, input byte 0x0f gives 0x20 ^ 0x0f ^ 0x4e
        // = 0x61.
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      // Printing the trace is the only trace of failure; the caller receives an empty string.
      e.printStackTrace();
      return "";
    }
  }
}
