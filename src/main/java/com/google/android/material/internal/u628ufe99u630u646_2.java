package com.google.android.material.internal;

import com.app.vip.activity.LuckyWheelActivity;
import com.dorsalio.vip.widget.LuckPanLayout;

/** Passes the index the lucky wheel stopped at to the screen's static callback. */
public final class u628ufe99u630u646_2 implements LuckPanLayout.AnimationEndListener {

    @Override
    public void endAnimation(int position) {
        // The callback is static, so no screen instance is held here; the position is passed on
        // unchanged.
        LuckyWheelActivity.onAnimationEnd(position);
    }
}
