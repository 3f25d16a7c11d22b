/*
 * Drives the search view through its hiding states. The state becomes HIDING when the hide
 * animation starts. When it ends, the root view is gone, focus and keyboard are dropped, and the
 * state becomes HIDDEN.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Animator listener that updates the search view when the hide animation starts and ends. */
public final class HideAnimationEndHandler extends AnimatorListenerAdapter {

    public final SearchViewAnimationHelper controller;

    public HideAnimationEndHandler(SearchViewAnimationHelper controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.rootView.setVisibility(View.GONE);
        // Focus and the keyboard are left untouched when the search view uses adjust-nothing soft
        // input mode.
        if (!controller.searchView.isAdjustNothingSoftInputMode()) {
            controller.searchView.clearFocusAndHideKeyboard();
        }
        controller.searchView.setTransitionState(SearchView.TransitionState.HIDDEN);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        controller.searchView.setTransitionState(SearchView.TransitionState.HIDING);
    }
}
