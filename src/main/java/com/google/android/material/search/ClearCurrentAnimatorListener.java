/*
 * Clears the owner's currentAnimator when an animation ends, so the SearchBarTransitionHelper
 * stops holding a finished animator as its running one.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClearCurrentAnimatorListener extends AnimatorListenerAdapter {

    public final SearchBarTransitionHelper owner;

    public ClearCurrentAnimatorListener(SearchBarTransitionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.currentAnimator = null;
    }
}
