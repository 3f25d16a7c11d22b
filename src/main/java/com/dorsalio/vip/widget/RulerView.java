/*
 * Draws ruler ticks from the top edge down the left side until they pass the view's height. A
 * middle-length tick marks each half unit and a longest, numbered tick each whole unit. The two
 * setters change the unit or the calibration and redraw at once.
 */
package com.dorsalio.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.color.MaterialColors;

// On-screen ruler along the left edge. Unit type 1 is centimetres (ten ticks a unit), 0 inches (eight).
// pixelsPerUnit calibrates it: one centimetre spans xdpi / pixelsPerUnit pixels, so 2.54 is the display's own size.
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unitType = 1;
    private float pixelsPerUnit = 2.54f;

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK));
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    public void setPixelsPerUnit(float pixelsPerUnit) {
        this.pixelsPerUnit = pixelsPerUnit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ydpi is used because the ticks run vertically; at 400 ydpi and the default 2.54, a
        // centimetre is 400 / 2.54 ≈ 157.5 pixels.
        float cm = getResources().getDisplayMetrics().ydpi / pixelsPerUnit;
        // Any unit type other than 1 is drawn as inches, 2.54 centimetres each.
        float unit = unitType == 1 ? cm : cm * 2.54f;
        int ticks = unitType == 1 ? 10 : 8;
        float step = unit / ticks;
        // Tick lengths scale with the view's width: the full sixth at whole units, 70% at half
        // units, 40% otherwise.
        float full = getWidth() / 6f;
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            // The half-unit test uses ticks / 2, which is 5 for centimetres and 4 for inches; in
            // centimetres i = 15 gets 0.7 of full length and i = 20 full length.
            float length = i % ticks == 0 ? full : i % (ticks / 2) == 0 ? full * 0.7f : full * 0.4f;
            canvas.drawLine(0, y, length, y, paint);
            // The top edge's 0 gets no number; each label sits half a text size right of the
            // longest tick and a third of the text size lower, near the line.
            if (i % ticks == 0 && i > 0) {
                canvas.drawText(String.valueOf(i / ticks), full + paint.getTextSize() / 2, y + paint.getTextSize() / 3, paint);
            }
        }
    }
}
