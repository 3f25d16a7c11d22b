package com.google.android.material.internal;

import com.app.vip.activity.LuckyWheelActivity;
import com.dorsalio.vip.widget.LuckPanLayout;

<<<<<<< HEAD
/** Passes the index the lucky wheel stopped at to the screen's static callback. */
public final class u628ufe99u630u646_2 implements LuckPanLayout.AnimationEndListener {

    @Override
    public void endAnimation(int position) {
=======
// Lucky wheel: the wheel's end of spin goes to the screen's handler.
public final class u628ufe99u630u646_2 implements LuckPanLayout.AnimationEndListener {

    @Override
    public final void endAnimation(int position) {
>>>>>>> tools6-late
        LuckyWheelActivity.onAnimationEnd(position);
    }
}
