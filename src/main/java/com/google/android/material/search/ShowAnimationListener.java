/*
 * Moves the search view through its showing states. At start the root view becomes visible and the
 * state is SHOWING. At end the search view takes focus and the keyboard unless in adjust-nothing
 * mode, and then the state becomes SHOWN.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Animator listener that applies actions when the show animation starts and ends. */
public final class ShowAnimationListener extends AnimatorListenerAdapter {

    public final SearchViewAnimationHelper controller;

    public ShowAnimationListener(SearchViewAnimationHelper controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!controller.searchView.isAdjustNothingSoftInputMode()) {
            controller.searchView.requestFocusAndShowKeyboardIfNeeded();
        }
        controller.searchView.setTransitionState(SearchView.TransitionState.SHOWN);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Visibility is set at start so the root view is on screen for the whole animation.
        controller.rootView.setVisibility(View.VISIBLE);
        controller.searchView.setTransitionState(SearchView.TransitionState.SHOWING);
    }
}
