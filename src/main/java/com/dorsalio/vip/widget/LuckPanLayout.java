/*
 * After inflation it finds its RotatePan child. In onDraw it draws 18 lamps round its edge, behind
 * its children, and while attached a blinker swaps the lamp colours every delayTime ms. spinEnded
 * can only be called from within the package; it restores the 500 ms blink, re-enables the start
 * button and passes the landing position to the listener.
 */
package com.dorsalio.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

// Frame of the lucky wheel: holds the RotatePan and the start button, and draws a ring of lamps round the
// wheel that blink every delayTime ms (fast while it spins).
public class LuckPanLayout extends FrameLayout {
    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    private static final int LAMPS = 18;
    public RotatePan rotatePan;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimationEndListener animationEndListener;
    /**
     * The delay is read at each repost, so a new value applies from the next blink.
     */
    private int delayTime = 500;
    private boolean blink;
    private final Runnable blinker = new Runnable() {
        @Override
        public void run() {
            blink = !blink;
            invalidate();
            postDelayed(this, delayTime);
        }
    };

    public LuckPanLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this the lamps are never drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If several children are RotatePans the last one is kept; if there are none, rotatePan
        // stays null.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) {
                rotatePan = (RotatePan) getChildAt(i);
            }
        }
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    // Enables or disables the start button (every child other than the wheel).
    public void setStartBtnEnable(boolean enable) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != rotatePan) {
                child.setEnabled(enable);
            }
        }
    }

    void spinEnded(int position) {
        setDelayTime(500);
        setStartBtnEnable(true);
        if (animationEndListener != null) {
            animationEndListener.endAnimation(position);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The blinker runs only while the view is attached; removing it on detach stops it
        // reposting itself.
        post(blinker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blinker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        // The lamp radius is 1/24 of the half-size, and the lamp centres sit one radius in from
        // the edge; for example, a 480 px wide view has r 240, lamp 10 and centres 230 out.
        float lamp = r / 24;
        for (int i = 0; i < LAMPS; i++) {
            // 18 lamps are spaced 20 degrees apart.
            double a = Math.toRadians(i * 360f / LAMPS);
            // Even lamps are yellow while blink is true and odd ones while it is false, so the
            // colours alternate on each tick.
            paint.setColor((i % 2 == 0) == blink ? Color.YELLOW : Color.WHITE);
            canvas.drawCircle(cx + (float) Math.cos(a) * (r - lamp), cy + (float) Math.sin(a) * (r - lamp), lamp, paint);
        }
    }
}
