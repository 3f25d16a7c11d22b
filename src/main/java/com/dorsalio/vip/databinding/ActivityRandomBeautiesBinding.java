/*
 * Inflates activity_random_beauties under a DrawerLayout root and keeps a bottom bar, three
 * buttons, a navigation view, a toolbar and a video player view in final fields. bind looks up
 * those seven children by id and stops at the first one that is missing. drawerLayout is filled
 * from the root itself rather than from a lookup. The error message prefix comes from
 * stringDecrypt, which turns pairs of characters into bytes and then unwinds a chained XOR keyed
 * by its int argument.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.selbenor.vip.R;
import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityRandomBeautiesBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView videoview;

  private ActivityRandomBeautiesBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayoutCompat bottom, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView drawerRoot,
      @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.drawerLayout = drawerLayout;
    this.drawerRoot = drawerRoot;
    this.toolbar = toolbar;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_random_beauties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBeautiesBinding bind(@NonNull View rootView) {
    // id tracks the id being checked, so the message after a break names the failed lookup.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // No id is checked here: drawerLayout is the same object that getRoot returns. The cast
      // throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerRoot;
      NavigationView drawerRoot = ViewBindings.findChildViewById(rootView, id);
      if (drawerRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and drawerLayout end up as one
      // object.
      return new ActivityRandomBeautiesBinding((DrawerLayout) rootView, bottom, button1, button2,
          button3, drawerLayout, drawerRoot, toolbar, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Inside stringDecrypt, the key 112 becomes xorKey 112 ^ 0x20 = 0x70 ^ 0x20 = 0x50 = 80.
    throw new NullPointerException(stringDecrypt("", 112).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    // Any exception thrown while decoding is printed and replaced by an empty result, so callers
    // never receive it.
    try {
      // Integer division drops a trailing odd character; for example, 7 characters yield 3 bytes.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        // Each byte comes from two characters: the indexOf result for the first is shifted left
        // four bits and ORed with the result for the second.
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // The cast keeps only the low eight bits of key ^ 0x20.
      byte xorKey = (byte) (key ^ 0x20);
      // The first byte is unmasked with the fixed 0x6b alone and seeds the chain. If no bytes were
      // produced, this index throws and control goes to the catch.
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        // Each output is the previous output XOR this input XOR xorKey, so byte i depends on every
        // byte before it and the loop must run front to back.
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
