/*
 * Draws a dial from the view's size in onDraw, with ticks and labels every 10 dB and a pointer at
 * the current value. setPointerDecibel clamps its input and animates the pointer over 150 ms from
 * where it stands to the new value. Each frame redraws the view and notifies the optional
 * listener.
 */
package com.dorsalio.vip.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.color.MaterialColors;

// Sound-level dial: a 270 degree scale from 0 to 120 dB with a pointer that swings to the value it is given.
public class CompassServant extends View {
    public interface ServantListener {
        void onPointerChanged();
    }

    private static final int MAX_DECIBEL = 120;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int scaleColor;
    private final int pointerColor;
    private final RectF arc = new RectF();
    /**
     * The value the pointer shows now, in dB; it changes only through the animator.
     */
    private float pointer;
    private ValueAnimator animator;
    private ServantListener servantListener;

    public CompassServant(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Colours come from the theme, with black and red used when the attributes are missing.
        scaleColor = MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK);
        pointerColor = MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary, Color.RED);
    }

    public void setServantListener(ServantListener servantListener) {
        this.servantListener = servantListener;
    }

    public void setPointerDecibel(int decibel) {
        // Clamps the value to the scale, for example -5 becomes 0 and 150 becomes 120.
        float target = Math.max(0, Math.min(MAX_DECIBEL, decibel));
        if (animator != null) {
            // The running animation is cancelled so that two animators never write the pointer;
            // the new one starts from the value where the old one stopped.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(pointer, target);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            pointer = (float) a.getAnimatedValue();
            invalidate();
            if (servantListener != null) {
                servantListener.onPointerChanged();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius is 80% of the smaller half-size, leaving a margin inside the view.
        float r = Math.min(cx, cy) * 0.8f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(scaleColor);
        arc.set(cx - r, cy - r, cx + r, cy + r);
        // Starting at 135 degrees, which is lower left since angles run clockwise from three
        // o'clock, a 270 degree sweep ends at lower right and leaves the gap at the bottom.
        canvas.drawArc(arc, 135, 270, false, paint);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int db = 0; db <= MAX_DECIBEL; db += 10) {
            // Each dB is 2.25 degrees, so 0 dB is at 135, 60 dB at 270 (straight up) and 120 dB at
            // 405, which is 45.
            double a = Math.toRadians(135 + db * 270f / MAX_DECIBEL);
            float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(cx + cos * r, cy + sin * r, cx + cos * (r - 12 * density), cy + sin * (r - 12 * density), paint);
            paint.setStyle(Paint.Style.FILL);
            // Labels sit 28 dp inside the rim, and the extra 5 dp roughly centres them on the
            // tick's line.
            canvas.drawText(String.valueOf(db), cx + cos * (r - 28 * density), cy + sin * (r - 28 * density) + 5 * density, paint);
        }
        double a = Math.toRadians(135 + pointer * 270f / MAX_DECIBEL);
        paint.setColor(pointerColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * (r - 20 * density), cy + (float) Math.sin(a) * (r - 20 * density), paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, 8 * density, paint);
        paint.setTextSize(32 * density);
        // The reading is truncated, so 59.8 shows as 59.
        canvas.drawText(String.valueOf((int) pointer), cx, cy + r * 0.6f, paint);
    }
}
