/*
 * Each onDraw draws the text at the current offset, moves it left by textSpeed and asks for the
 * next frame, so the view keeps animating once it has been drawn. The offset jumps back to the
 * right edge when it is unset (NaN) or when the text has fully passed the left edge.
 */
package com.dorsalio.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

// LED marquee: one line of text that runs from the right edge to the left, textSpeed pixels per frame.
public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private float textSpeed = 1f;
    /**
     * NaN marks "no start yet", since the view's width is known only at drawing time.
     */
    private float offset = Float.NaN;

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        setTextSize(48);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        // New text starts again from the right edge instead of from the old offset.
        offset = Float.NaN;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    // Size in sp.
    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextSpeed(float textSpeed) {
        this.textSpeed = textSpeed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = paint.measureText(content);
        // For example, with 300 px of text in a 1000 px view the text starts at 1000 and restarts
        // once the offset drops below -300.
        if (Float.isNaN(offset) || offset < -width) {
            offset = getWidth();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text vertically; for example, with ascent -40 and descent 10 the baseline is
        // height/2 + 15.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(content, offset, baseline, paint);
        // The speed is per frame, so how fast the text moves on screen depends on the frame rate.
        offset -= textSpeed;
        postInvalidateOnAnimation();
    }
}
