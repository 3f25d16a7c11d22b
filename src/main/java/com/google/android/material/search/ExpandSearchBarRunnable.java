/*
 * Builds and starts the search bar expand transition. The bar's buttons and the content view fade
 * out over 75 ms, and then the expand animator grows the bar into the content view over 300 ms.
 * The set is stored in the owner's currentAnimator, and the owner's KindedAnimatorListener clears
 * it when the set ends. Every listener in owner.listeners is also attached, and instant drops the
 * whole set's duration to zero.
 */
package com.google.android.material.search;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.internal.ViewUtils;

import java.util.List;

public final class ExpandSearchBarRunnable implements Runnable {

    public final boolean instant;
    public final SearchBarTransitionHelper owner;
    public final SearchBar searchBar;
    public final View contentView;
    public final AppBarLayout appBarLayout;

    public ExpandSearchBarRunnable(
        SearchBarTransitionHelper owner,
        SearchBar searchBar,
        View contentView,
        AppBarLayout appBarLayout,
        boolean instant) {
        this.owner = owner;
        this.searchBar = searchBar;
        this.contentView = contentView;
        this.appBarLayout = appBarLayout;
        this.instant = instant;
    }

    @Override
    public final void run() {
        AnimatorSet newAnimatorSet = new AnimatorSet();
        List<View> buttonViews = ViewUtils.getChildren(searchBar);
        // The center view is taken out of the faded children, so this fade leaves its alpha as it
        // is.
        if (searchBar.getCenterView() != null) {
            buttonViews.remove(searchBar.getCenterView());
        }
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1F, 0F);
        fadeOutAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(buttonViews));
        // The content view is pinned to alpha 0 on every frame, keeping it hidden while the bar's
        // buttons fade.
        fadeOutAnimator.addUpdateListener(new ZeroAlphaUpdateListener(contentView));
        fadeOutAnimator.setDuration(75);
        fadeOutAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
        ExpandCollapseAnimationHelper updateListener =
            SearchBarTransitionHelper.createExpandHelper(searchBar, contentView, appBarLayout);
        ExpandCollapseAnimationHelper expandCollapseAnimationHelper =
            updateListener
                .setDuration(300)
                .addListener(new SearchBarExpandListener(owner, searchBar));
        newAnimatorSet.playSequentially(fadeOutAnimator, expandCollapseAnimationHelper.getExpandAnimator());
        newAnimatorSet.addListener(new KindedAnimatorListener(owner));
        for (AnimatorListenerAdapter listener : owner.listeners) {
            newAnimatorSet.addListener(listener);
        }
        // AnimatorSet.setDuration(0) applies to every child, so the 75 ms fade and the 300 ms
        // expand both finish at once.
        if (instant) {
            newAnimatorSet.setDuration(0);
        }
        newAnimatorSet.start();
        owner.currentAnimator = newAnimatorSet;
    }
}
