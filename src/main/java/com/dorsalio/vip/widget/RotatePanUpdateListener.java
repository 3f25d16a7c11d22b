package com.dorsalio.vip.widget;

import android.animation.ValueAnimator;

// Turns the wheel to each value of the spin animation.
public class RotatePanUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RotatePan pan;

    public RotatePanUpdateListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; any other value type fails this cast. The
        // wheel is redrawn each frame.
        pan.currentAngle = (int) animation.getAnimatedValue();
        pan.invalidate();
    }
}
