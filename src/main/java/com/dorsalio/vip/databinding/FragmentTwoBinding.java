package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.selbenor.vip.R;

public final class FragmentTwoBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout bottom;
    @NonNull
    public final MaterialCardView cardTwo;
    @NonNull
    public final CoordinatorLayout drawer;
    @NonNull
    public final MaterialCardView iconCard;
    @NonNull
    public final MaterialCardView iconDown;
    /**
     * The layout root returned by getRoot(); unlike the other fields it is not found by id, but is
     * the view passed to bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView towBottomDown;
    @NonNull
    public final AppCompatImageView towBottomImage;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * The root comes first, then the fields in declaration order; bind must keep this order,
     * because several parameters share a type (three MaterialCardViews, two text views, two image
     * views) and a swap would still compile.
     */
    private FragmentTwoBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout bottom2, @NonNull MaterialCardView cardTwo2, @NonNull CoordinatorLayout drawer2, @NonNull MaterialCardView iconCard2, @NonNull MaterialCardView iconDown2, @NonNull AppCompatTextView subtitle2, @NonNull TabLayout tabs2, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView towBottomDown2, @NonNull AppCompatImageView towBottomImage2, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout2;
        this.bottom = bottom2;
        this.cardTwo = cardTwo2;
        this.drawer = drawer2;
        this.iconCard = iconCard2;
        this.iconDown = iconDown2;
        this.subtitle = subtitle2;
        this.tabs = tabs2;
        this.title = title2;
        this.towBottomDown = towBottomDown2;
        this.towBottomImage = towBottomImage2;
        this.viewpager = viewpager2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes yield no layout params
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    // Decodes a hex-encoded string with a chained XOR derived from the key.
    public static String stringDecrypt(String input, int key) {
        try {
            byte prevEnc;
            // Integer division drops a trailing odd character.
            int len = input.length() / 2;
            char[] data = input.toCharArray();
            byte[] out = new byte[len];
            for (int i = 0; i < len; i++) {
                // High nibble from the even-index character, low nibble from the one after it.
                out[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[(i * 2) + 1]));
            }
            byte k0 = (byte) (key ^ 44);
            // The chain starts from the first encoded byte XOR 60.
            byte prevPt = (byte) (out[0] ^ 60);
            out[0] = prevPt;
            for (int i2 = 1; i2 < len; i2++) {
                prevEnc = out[i2];
                // With bind's key 117, k0 = 117 ^ 44 = 89; every following byte equals previous
                // decoded byte ^ encoded byte ^ 89.
                prevPt = (byte) (prevPt ^ prevEnc);
                prevPt ^= k0;
                out[i2] = prevPt;
            }
            return new String(out, "");
        } catch (Exception e) {
            // Any exception, such as indexing past the end of a short input, ends here and yields
            // an empty string.
            e.printStackTrace();
            return "";
        }
    }

    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. The root is added below only when asked, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTwoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the message in every throw, including the last one
        // after the viewpager check, names the view that was actually missing.
        int id = R.id.appBarLayout;
        // findChildViewById walks the root's descendants, so views nested inside the coordinator
        // or the app bar are found as well.
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        // Lookups run in declaration order; if several views are absent, only the first in this
        // order is reported.
        id = R.id.bottom;
        ConstraintLayout bottom2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom);
        if (bottom2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cardTwo;
        MaterialCardView cardTwo2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardTwo);
        if (cardTwo2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.drawer;
        CoordinatorLayout drawer2 = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.drawer);
        if (drawer2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iconCard;
        MaterialCardView iconCard2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.iconCard);
        if (iconCard2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iconDown;
        MaterialCardView iconDown2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.iconDown);
        if (iconDown2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.subtitle;
        AppCompatTextView subtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
        if (subtitle2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tabs;
        TabLayout tabs2 = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs);
        if (tabs2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.title;
        AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        // No binding object exists until all twelve lookups have succeeded, so a failure leaves
        // nothing partly built.
        id = R.id.towBottomDown;
        AppCompatImageView towBottomDown2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.towBottomDown);
        if (towBottomDown2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.towBottomImage;
        AppCompatImageView towBottomImage2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.towBottomImage);
        if (towBottomImage2 == null) {
            throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.viewpager;
        ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager);
        // The last check is inverted: success builds the binding, while failure falls through to
        // the throw below with id still holding the viewpager id.
        if (viewpager2 != null) {
            // The root cast throws ClassCastException unless the layout's root is a
            // LinearLayoutCompat.
            return new FragmentTwoBinding((LinearLayoutCompat) rootView, appBarLayout2, bottom2, cardTwo2, drawer2, iconCard2, iconDown2, subtitle2, tabs2, title2, towBottomDown2, towBottomImage2, viewpager2);
        }
        throw new NullPointerException(stringDecrypt("", 117).concat(rootView.getResources().getResourceName(id)));
    }
}
