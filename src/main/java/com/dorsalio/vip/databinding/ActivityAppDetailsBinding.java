/*
 * View binding for the activity_app_details layout. It holds the CoordinatorLayout root plus
 * fifteen public view fields, including an app bar, images, text views, cards and a WebView. bind
 * takes the root itself as activityMain, then looks up the other fourteen views by id in field
 * order. At the first view that is absent it throws a NullPointerException whose message is the
 * stringDecrypt text followed by that id's resource name. inflate never lets the inflater attach
 * the view; it adds the root to the parent itself when asked, then calls bind.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

public final class ActivityAppDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one root, so this field is the root exposed
   * publicly.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView download;

  @NonNull
  public final MaterialCardView iconCardV;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final AppCompatImageView myCollection;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final WebView webview;

  private ActivityAppDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView back, @NonNull LinearLayoutCompat bottom,
      @NonNull MaterialCardView cardTwo, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView download, @NonNull MaterialCardView iconCardV,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView info,
      @NonNull AppCompatImageView infoImage, @NonNull AppCompatImageView myCollection,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size, @NonNull WebView webview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardTwo = cardTwo;
    this.content = content;
    this.download = download;
    this.iconCardV = iconCardV;
    this.image = image;
    this.info = info;
    this.infoImage = infoImage;
    this.myCollection = myCollection;
    this.name = name;
    this.size = size;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root. A true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    // id keeps the id tried last, so the message after the block names the view that was missing.
    // A layout missing several views reports only the first one in this order.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than with the missing-view error.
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

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iconCardV;
      MaterialCardView iconCardV = ViewBindings.findChildViewById(rootView, id);
      if (iconCardV == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoImage;
      AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.myCollection;
      AppCompatImageView myCollection = ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.webview;
      // The WebView is the last lookup. A layout missing only this view still fails, because every
      // field is declared non-null.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityAppDetailsBinding((CoordinatorLayout) rootView, activityMain, appBarLayout,
          back, bottom, cardTwo, content, download, iconCardV, image, info, infoImage, myCollection,
          name, size, webview);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 98).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    try {
      // Integer halving drops an odd trailing character. Each pair of characters packs two
      // lookup-string indices into one byte, high four bits first.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // For key 98 (0x62), xorKey is 0x62 ^ 0x20 = 0x42.
      byte xorKey = (byte) (key ^ 0x20);
      // The first byte is XORed only with 0x6b. Each later byte is XORed with the byte decoded
      // just before it and with xorKey, so decoding must run front to back.
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      // Any exception in the steps above is printed and an empty string is returned, so the
      // caller's message still gets the resource name appended.
      e.printStackTrace();
      return "";
    }
  }
}
