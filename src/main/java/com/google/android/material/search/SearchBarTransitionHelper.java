/*
 * Holds animation state for a search bar transition and builds the expand helper used by
 * ExpandSearchBarRunnable. currentAnimator is written by that runnable when it starts a set and
 * cleared to null by end listeners in this package. listeners supplies extra callbacks that are
 * attached to each expand set. createExpandHelper sets up an ExpandCollapseAnimationHelper with an
 * elevation overlay drawable, the app bar offset and the end-anchored children of the content
 * view.
 */
package com.google.android.material.search;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SearchBarTransitionHelper {

    public boolean showAnimationPending;
    @Nullable
    public AnimatorSet showAnimator;
    public boolean hideAnimationPending;
    @Nullable
    public AnimatorSet hideAnimator;

    public final LinkedHashSet showListeners = new LinkedHashSet<>();
    public final LinkedHashSet<AnimatorListenerAdapter> listeners = new LinkedHashSet<>();
    public final LinkedHashSet hideListeners = new LinkedHashSet<>();
    public boolean animationsEnabled = true;
    /**
     * Null until ExpandSearchBarRunnable starts a set, and set back to null when that set ends.
     */
    public AnimatorSet currentAnimator = null;

    public static ExpandCollapseAnimationHelper createExpandHelper(
        SearchBar searchBar, View contentView, @Nullable AppBarLayout appBarLayout) {
        ExpandCollapseAnimationHelper expandCollapseAnimationHelper = new ExpandCollapseAnimationHelper(searchBar, contentView);
        boolean layoutRtl = ViewUtils.isLayoutRtl(contentView);
        MaterialShapeDrawable newMaterialShapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(contentView.getContext());
        newMaterialShapeDrawable.setCornerSize(searchBar.getCornerSize());
        // The drawable starts from the bar's corner size and elevation, and
        // ElevationUpdateListener receives it together with the content view.
        newMaterialShapeDrawable.setElevation(ViewCompat.getElevation(searchBar));
        ElevationUpdateListener elevationUpdateListener = new ElevationUpdateListener(contentView, newMaterialShapeDrawable);
        ExpandCollapseAnimationHelper expandCollapseAnimationHelper2 = expandCollapseAnimationHelper.setAdditionalUpdateListener(elevationUpdateListener);
        // Without an app bar the collapsed offset is 0; otherwise it is the app bar's top, so an
        // app bar at top 48 gives 48.
        int appBarViewOffsetTop = appBarLayout != null ? appBarLayout.getTop() : 0;
        ExpandCollapseAnimationHelper expandCollapseAnimationHelper3 = expandCollapseAnimationHelper2.setCollapsedViewOffsetY(appBarViewOffsetTop);

        ArrayList<View> endAnchoredViews = new ArrayList<>();
        // A content view that is not a ViewGroup adds no end-anchored views.
        if (contentView instanceof ViewGroup) {
            ViewGroup contentViewGroup = (ViewGroup) contentView;
            for (int i = 0; i < contentViewGroup.getChildCount(); i++) {
                View child = contentViewGroup.getChildAt(i);
                // In LTR only ActionMenuView children are end-anchored; in RTL every child except
                // an ActionMenuView is. For example, a text view next to an ActionMenuView anchors
                // the menu in LTR and the text view in RTL.
                boolean isFirstOverflowButton = (!layoutRtl && child instanceof ActionMenuView)
                    || (layoutRtl && !(child instanceof ActionMenuView));
                if (isFirstOverflowButton) {
                    endAnchoredViews.add(child);
                }
            }
        }

        return expandCollapseAnimationHelper3.addEndAnchoredViews(endAnchoredViews);
    }
}
