/*
 * Draws a horizontal base line through the view's centre, 181 ticks along a half circle above it,
 * and an arm from the centre at angle degrees. Each touch event turns the finger's position into a
 * whole angle from 0 to 180, stores it in angle, passes it to the listener and redraws. The public
 * angle field is read only in onDraw, so a change made from outside shows after the next
 * invalidate.
 */
package com.dorsalio.vip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Half-circle protractor with a degree scale; the arm follows the finger and the angle from the base line is
 * reported in whole degrees.
 */
public class ProtractorView extends View {

    public interface OnAngleChangeListener {
        void onAngleChanged(int angle);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnAngleChangeListener listener;
    public int angle = 90;

    public ProtractorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius is 90% of the smaller half-size, which leaves a margin round the arc.
        float r = Math.min(cx, cy) * 0.9f;
        canvas.drawLine(cx - r, cy, cx + r, cy, paint);
        for (int d = 0; d <= 180; d++) {
            double a = Math.toRadians(d);
            // Every tenth degree gets the longest tick (12% of r), every fifth a middle one (8%),
            // the rest 4%; d = 45 gives 0.08r and d = 50 gives 0.12r.
            float len = d % 10 == 0 ? r * 0.12f : d % 5 == 0 ? r * 0.08f : r * 0.04f;
            float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
            // Screen y grows downwards, so the sine is subtracted: the ticks lie above the base
            // line, with 0° at the right end and 180° at the left.
            canvas.drawLine(cx + r * cos, cy - r * sin, cx + (r - len) * cos, cy - (r - len) * sin, paint);
        }
        double a = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + r * (float) Math.cos(a), cy - r * (float) Math.sin(a), paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The y difference is taken centre minus touch so that up counts as positive; atan2 then
        // gives degrees counter-clockwise from the right half of the base line, from -180 to 180.
        double degrees = Math.toDegrees(Math.atan2(getHeight() / 2f - event.getY(), event.getX() - getWidth() / 2f));
        // Touches below the base line are clamped: below-left (under -90) snaps to 180 and
        // below-right to 0; -120 gives 180, -30 gives 0, 135.4 gives 135.
        angle = (int) Math.round(Math.max(0, Math.min(180, degrees < -90 ? 180 : degrees)));
        if (listener != null) listener.onAngleChanged(angle);
        invalidate();
        // Returning true keeps the move and up events coming, so the arm follows a drag.
        return true;
    }
}
