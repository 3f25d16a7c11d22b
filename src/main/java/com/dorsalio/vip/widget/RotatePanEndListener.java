package com.dorsalio.vip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// At the end of a spin: keeps the angle within one turn and tells the wheel's LuckPanLayout which name won.
public class RotatePanEndListener extends AnimatorListenerAdapter {
    private final RotatePan pan;

    public RotatePanEndListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Keeps the next spin's start small. getSelectedIndex reduces by 360 anyway, so the winner
        // does not change.
        pan.currentAngle %= 360;
        // Reports the winner only when the wheel's direct parent is a LuckPanLayout.
        if (pan.getParent() instanceof LuckPanLayout) {
            ((LuckPanLayout) pan.getParent()).spinEnded(pan.getSelectedIndex());
        }
    }
}
