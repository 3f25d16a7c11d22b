/*
 * Passes the wheel layout's animation-end callback straight to a static method on
 * LuckyWheelActivity, with the stop index unchanged.
 */
package com.google.android.material.internal;

import com.app.vip.activity.LuckyWheelActivity;
import com.dorsalio.vip.widget.LuckPanLayout;

/** Passes the index the lucky wheel stopped at to the screen's static callback. */
public final class LuckyWheelEndListener implements LuckPanLayout.AnimationEndListener {

    @Override
    public void endAnimation(int position) {
        // The listener keeps no state, so every instance forwards to the same static handler.
        LuckyWheelActivity.onAnimationEnd(position);
    }
}
