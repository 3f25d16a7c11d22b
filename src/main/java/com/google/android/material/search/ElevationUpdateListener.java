package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Update listener that puts the bar's background on the expanding view, shape-morphed by progress. */
public final class ElevationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final MaterialShapeDrawable drawable;

    public ElevationUpdateListener(View view, MaterialShapeDrawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The corners go from the bar's shape at the start to square at the end.
        drawable.setInterpolation(1F - animation.getAnimatedFraction());
        // At fraction 0.25 the interpolation is 0.75. The same drawable is set again on every
        // frame.
        view.setBackground(drawable);
        // Alpha is reset to 1 on each frame, so the view stays fully opaque while it expands.
        view.setAlpha(1F);
    }
}
