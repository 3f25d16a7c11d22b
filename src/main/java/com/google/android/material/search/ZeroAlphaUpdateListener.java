package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

/** Update listener that sets the given view's alpha to 0. */
public final class ZeroAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public ZeroAlphaUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is ignored, so alpha stays at 0 for every frame.
        view.setAlpha(0F);
    }
}
