/*
 * Holds typed references to the views of the activity_movie layout, whose root must be a
 * CoordinatorLayout. The inflate overloads build the tree and hand it to bind, and callers with an
 * inflated tree may call bind directly. bind looks up seven required children by ID in order and
 * throws a NullPointerException naming the first one it cannot find. The layout has two distinct
 * ViewPager2 IDs whose names differ only in case, and each gets its own field.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.selbenor.vip.R;

public final class ActivityMovieBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot and never looked up by ID.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final RecyclerView flRv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A separate view from viewPager: it comes from a different ID that differs only in letter case,
   * and both must be present for bind to succeed.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMovieBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button2,
      @NonNull RecyclerView flRv, @NonNull SearchView searchView, @NonNull TabLayout tab,
      @NonNull TextInputEditText textInputEditText1, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.button2 = button2;
    this.flRv = flRv;
    this.searchView = searchView;
    this.tab = tab;
    this.textInputEditText1 = textInputEditText1;
    this.viewPager = viewPager;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-based layout parameters for the root, and attaching cannot be
    // requested.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is always the value bound; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the ID that failed is still set once control breaks
    // out.
    int id;
    missingId: {
      // The lookups stop at the first null, so this order decides which ID the exception names.
      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.flRv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, even when all seven
      // children were found.
      return new ActivityMovieBinding((CoordinatorLayout) rootView, button2, flRv, searchView, tab,
          textInputEditText1, viewPager, viewpager);
    }
    // Reached only through a break; the ID's resource name is appended to the text from
    // stringDecrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 106).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    // All failures are printed and turned into an empty string.
    try {
      // Characters are read in pairs to make bytes, and an odd leftover character is ignored, e.g.
      // 11 characters give 5 bytes.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // The key is combined with a constant once; key 106 gives 106 ^ 0x20 = 74.
      byte xorKey = (byte) (key ^ 0x20);
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      // Each byte is XORed with the one decoded before it and the mixed key, so decoding runs
      // strictly left to right.
      for (int i = 1; i < halfLength; i++) {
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
