/*
 * Marks the search view HIDING as its hide animation begins. Once it ends, the root view is set
 * GONE, focus and keyboard are cleared unless the soft input mode is adjust-nothing, and the state
 * becomes HIDDEN.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideAnimationEndListener extends AnimatorListenerAdapter {

    public final SearchViewAnimationHelper controller;

    public HideAnimationEndListener(SearchViewAnimationHelper controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.rootView.setVisibility(View.GONE);
        if (!controller.searchView.isAdjustNothingSoftInputMode()) {
            controller.searchView.clearFocusAndHideKeyboard();
        }
        // HIDDEN is set last, after the root view is already gone.
        controller.searchView.setTransitionState(SearchView.TransitionState.HIDDEN);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        controller.searchView.setTransitionState(SearchView.TransitionState.HIDING);
    }
}
