/*
 * Binds the views of the activity_music layout, rooted at a CoordinatorLayout, to typed final
 * fields so callers reach them without repeated id lookups. A caller either inflates the layout
 * through one of the inflate overloads, both of which end in bind, or passes an already inflated
 * root straight to bind. bind resolves all twenty-one child views by id in a fixed order and
 * constructs the binding only after every lookup succeeds. The first absent id aborts with a
 * NullPointerException naming that resource, with a stringDecrypt result in front of the name.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.selbenor.vip.R;

public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is exposed only through getRoot, which
   * narrows the ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and non-null: it is set once in the private constructor, and
   * only bind calls that constructor, after confirming every lookup returned a view.
   */
  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView listButton;

  @NonNull
  public final AppCompatImageView lrcButton;

  @NonNull
  public final AppCompatTextView max;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final FloatingActionButton playFab;

  @NonNull
  public final AppCompatImageView playListsButton;

  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatImageView sheetIcon;

  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final AppCompatImageView sheetListButton;

  @NonNull
  public final AppCompatTextView sheetName;

  @NonNull
  public final MaterialButton sheetPlayButton;

  @NonNull
  public final AppCompatTextView sheetSubname;

  @NonNull
  public final AppCompatTextView singerName;

  @NonNull
  public final AppCompatTextView songName;

  @NonNull
  public final AppCompatImageView switchButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and many share the type AppCompatImageView, so bind must pass them in
   * exactly this order; playListsButton and searchButton come right after lrcButton here rather
   * than in field order, and a swapped pair would still compile but wire the wrong view.
   */
  private ActivityMusicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView listButton,
      @NonNull AppCompatImageView lrcButton, @NonNull AppCompatImageView playListsButton,
      @NonNull AppCompatImageView searchButton,
      @NonNull AppCompatTextView max, @NonNull AppCompatImageView nextButton,
      @NonNull FloatingActionButton playFab, @NonNull AppCompatImageView prevButton,
      @NonNull CircularProgressIndicator progressCircular, @NonNull Slider seekbar,
      @NonNull AppCompatImageView sheetIcon, @NonNull ConstraintLayout sheetLayout,
      @NonNull AppCompatImageView sheetListButton, @NonNull AppCompatTextView sheetName,
      @NonNull MaterialButton sheetPlayButton, @NonNull AppCompatTextView sheetSubname,
      @NonNull AppCompatTextView singerName, @NonNull AppCompatTextView songName,
      @NonNull AppCompatImageView switchButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.listButton = listButton;
    this.lrcButton = lrcButton;
    this.playListsButton = playListsButton;
    this.searchButton = searchButton;
    this.max = max;
    this.nextButton = nextButton;
    this.playFab = playFab;
    this.prevButton = prevButton;
    this.progressCircular = progressCircular;
    this.seekbar = seekbar;
    this.sheetIcon = sheetIcon;
    this.sheetLayout = sheetLayout;
    this.sheetListButton = sheetListButton;
    this.sheetName = sheetName;
    this.sheetPlayButton = sheetPlayButton;
    this.sheetSubname = sheetSubname;
    this.singerName = singerName;
    this.songName = songName;
    this.switchButton = switchButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout root gets no LayoutParams from a container; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so LayoutInflater returns
    // the layout root itself rather than the parent while still using parent to build the root's
    // LayoutParams; the explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // first view that was not found.
    int id;
    // Breaking out of this labelled block is the failure path; reaching its end means every lookup
    // succeeded, and the method returns from inside the block.
    missingId: {
      id = R.id.imageBack;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type at this assignment, so a view of a different
      // class carrying this id fails with ClassCastException rather than null.
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.listButton;
      AppCompatImageView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.lrcButton;
      AppCompatImageView lrcButton = ViewBindings.findChildViewById(rootView, id);
      if (lrcButton == null) {
        break missingId;
      }

      id = R.id.playListsButton;
      AppCompatImageView playListsButton = ViewBindings.findChildViewById(rootView, id);
      if (playListsButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.max;
      AppCompatTextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playFab;
      FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      id = R.id.prevButton;
      AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sheetIcon;
      AppCompatImageView sheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sheetIcon == null) {
        break missingId;
      }

      id = R.id.sheetLayout;
      ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.sheetListButton;
      AppCompatImageView sheetListButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetListButton == null) {
        break missingId;
      }

      id = R.id.sheetName;
      AppCompatTextView sheetName = ViewBindings.findChildViewById(rootView, id);
      if (sheetName == null) {
        break missingId;
      }

      id = R.id.sheetPlayButton;
      MaterialButton sheetPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlayButton == null) {
        break missingId;
      }

      id = R.id.sheetSubname;
      AppCompatTextView sheetSubname = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubname == null) {
        break missingId;
      }

      id = R.id.singerName;
      AppCompatTextView singerName = ViewBindings.findChildViewById(rootView, id);
      if (singerName == null) {
        break missingId;
      }

      id = R.id.songName;
      AppCompatTextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.switchButton;
      AppCompatImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; binding another kind of root
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityMusicBinding((CoordinatorLayout) rootView, imageBack, listButton,
          lrcButton, playListsButton, searchButton, max,
          nextButton, playFab, prevButton, progressCircular, seekbar, sheetIcon, sheetLayout,
          sheetListButton, sheetName, sheetPlayButton, sheetSubname, singerName, songName,
          switchButton, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception
    // identifies the view the layout lacks instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 77).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String encryptedHex, int key) {
    try {
      // Two characters make one byte, so an odd trailing character is ignored; for example, 5
      // characters give halfLength 2.
      int halfLength = encryptedHex.length() / 2;
      char[] chars = encryptedHex.toCharArray();
      byte[] encrypted = new byte[halfLength];
      for (int i = 0; i < halfLength; i++) {
        int pos = i * 2;
        // A character's value is its position in the lookup string passed to indexOf; the first
        // character of a pair supplies the high nibble and the second the low nibble.
        int high = "".indexOf(chars[pos]) << 4;
        encrypted[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // The key is folded with 0x20 once, and that mask is then mixed into every byte after the
      // first; for key 1 the mask is 0x21.
      byte xorKey = (byte) (key ^ 0x20);
      // The first byte is only XORed with 0x6b and seeds the chain; input shorter than two
      // characters leaves the array empty, so this read throws and the catch returns an empty
      // string.
      byte xorRoundKey = (byte) (encrypted[0] ^ 0x6b);
      encrypted[0] = xorRoundKey;
      for (int i = 1; i < halfLength; i++) {
        // Each output depends on the previous output, so bytes must be processed strictly left to
        // right; with previous 0x10, input 0x05 and mask 0x21 the result is 0x10 ^ 0x05 ^ 0x21 =
        // 0x34.
        xorRoundKey = (byte) (xorRoundKey ^ encrypted[i] ^ xorKey);
        encrypted[i] = xorRoundKey;
      }
      return new String(encrypted, "");
    } catch (Exception e) {
      // Any exception is printed and replaced by an empty return value, so callers never see a
      // failure from this method.
      e.printStackTrace();
      return "";
    }
  }
}
