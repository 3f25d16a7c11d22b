/*
 * Serves two owners, chosen by which constructor was used. The search bar helper form (kind 0)
 * clears the helper's currentAnimator when the animation ends. The bottom bar form (kind 1)
 * animates the bar's content out on start and reports the bar hidden on end.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** Animator listener for either a search bar transition (kind 0) or a bottom bar (kind 1). */
public final class KindedAnimatorListener extends AnimatorListenerAdapter {

    public final Object target;
    public final int kind;

    public KindedAnimatorListener(SearchBarTransitionHelper owner) {
        this.kind = 0;
        this.target = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                ((SearchBarTransitionHelper) target).currentAnimator = null;
                return;
            case 1:
                BaseTransientBottomBar bar = (BaseTransientBottomBar) target;
                bar.onViewHidden();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                // The search bar form adds nothing at start beyond the adapter's default.
                super.onAnimationStart(animation);
                return;
            case 1:
                BaseTransientBottomBar bar = (BaseTransientBottomBar) target;
                // The content fades out with no delay, over the bar's fade-out duration.
                bar.contentViewCallback.animateContentOut(0, bar.animationFadeOutDuration);
        }
    }

    public KindedAnimatorListener(BaseTransientBottomBar bar, int unused) {
        this.kind = 1;
        this.target = bar;
    }
}
