// Stand-in for SlantedTextView (com.haozhang.lib, not served here): a band across the top-right corner of
// the view with its text written along the band.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        // This stub reads nothing from attrs, while the library's view takes its text, colours and
        // corner mode from its XML attributes.
        super(context, attrs);
        bandPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setSlantedBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The band runs from the top edge to the right edge, between the diagonal and a parallel line
        // one third of the side nearer the corner.
        float length = Math.min(w, h) / 3;
        band.reset();
        band.moveTo(0, 0);
        band.lineTo(length, 0);
        band.lineTo(w, h - length);
        band.lineTo(w, h);
        band.close();
        canvas.drawPath(band, bandPaint);
        float cx = (length / 2 + w) / 2;
        float cy = (h - length / 2) / 2;
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restore();
    }
}
