/*
 * Binds the fragment_one layout, a NestedScrollView whose content holds a banner pager, a
 * MarqueeView, two cards, three RecyclerViews, three text views and an image. inflate builds the
 * tree and hands the root to bind. bind resolves eleven children by id in a fixed order and only
 * then constructs the immutable binding. The first absent id aborts with a NullPointerException
 * naming it.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalio.vip.widget.MarqueeView;
import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The twelve constructor arguments are filled only by bind after every lookup has succeeded, so
 * each public field is non-null for the life of an instance.
 */
public final class FragmentOneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final MaterialCardView lastCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView shortCard;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final RecyclerView viewPagerList;

  @NonNull
  public final RecyclerView viewShortPagerList;

  private FragmentOneBinding(@NonNull NestedScrollView rootView, @NonNull BannerViewPager banner,
      @NonNull MarqueeView gdtz, @NonNull MaterialCardView lastCard, @NonNull RecyclerView rv,
      @NonNull MaterialCardView shortCard, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomImage, @NonNull RecyclerView viewPagerList,
      @NonNull RecyclerView viewShortPagerList) {
    this.rootView = rootView;
    this.banner = banner;
    this.gdtz = gdtz;
    this.lastCard = lastCard;
    this.rv = rv;
    this.shortCard = shortCard;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
    this.towBottomImage = towBottomImage;
    this.viewPagerList = viewPagerList;
    this.viewShortPagerList = viewShortPagerList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached to yet. The addView below
    // attaches on request and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from banner to viewShortPagerList, and the block is left at the
    // first null. So with both shortCard and title missing, the exception names shortCard.
    missingId: {
      BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      MarqueeView gdtz = (MarqueeView) ViewBindings.findChildViewById(rootView, R.id.gdtz);
      if (gdtz == null) {
        id = R.id.gdtz;
        break missingId;
      }

      MaterialCardView lastCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.lastCard);
      if (lastCard == null) {
        id = R.id.lastCard;
        break missingId;
      }

      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      MaterialCardView shortCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.shortCard);
      if (shortCard == null) {
        id = R.id.shortCard;
        break missingId;
      }

      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      AppCompatImageView towBottomImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.towBottomImage);
      if (towBottomImage == null) {
        id = R.id.towBottomImage;
        break missingId;
      }

      RecyclerView viewPagerList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.viewPagerList);
      if (viewPagerList == null) {
        id = R.id.viewPagerList;
        break missingId;
      }

      RecyclerView viewShortPagerList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.viewShortPagerList);
      if (viewShortPagerList == null) {
        id = R.id.viewShortPagerList;
        break missingId;
      }

      // The root must be the NestedScrollView from the layout, or this cast throws
      // ClassCastException.
      return new FragmentOneBinding((NestedScrollView) rootView, banner, gdtz, lastCard, rv, shortCard, subtitle, text, title, towBottomImage, viewPagerList, viewShortPagerList);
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
            // Each output byte consumes characters 2i and 2i+1, so 10 characters yield 5 bytes,
            // built from five pairs of nibble lookups.
            for (int i = 0; i < bufferSize; i++) {
                int charIndex = i * 2;
                String lookup = "";
                byteArray[i] = (byte) ((lookup.indexOf(charArray[charIndex]) << 4) | lookup.indexOf(charArray[charIndex + 1]));
            }
            byte lastByte = (byte) (key ^ 0x1a);
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            // The loop runs from index 1 because index 0 was already adjusted with 4. Each step
            // uses the freshly updated previous byte, so the transform must run strictly in order.
            for (int j = 1; j < bufferSize; j++) {
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            // Printing and returning an empty string means a failed transform leaves only the
            // resource name in the exception message above.
            e.printStackTrace();
            return "";
        }
    }
}
