package com.dorsalio.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.List;

// The wheel of the lucky-wheel screen: one sector per name, drawn turned by currentAngle degrees.
// Sector 0 starts at the pointer on top and the sectors follow clockwise.
public class RotatePan extends View {
    /**
     * Degrees the wheel is turned clockwise. It can pass 360 during a spin; RotatePanEndListener
     * brings it back within one turn.
     */
    public int currentAngle;
    public float sectorAngle = 360;
    // Added to a whole number of sectors so that the wheel stops with the pointer in a sector's middle.
    public float baseOffset = 180;
    private final List<String> names = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors;
    private final RectF oval = new RectF();

    public RotatePan(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        colors = new int[]{
                MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary, Color.BLUE),
                MaterialColors.getColor(this, com.google.android.material.R.attr.colorSecondary, Color.GRAY)};
    }

    public void setNames(List<String> names) {
        this.names.clear();
        this.names.addAll(names);
        // max(1, ...) keeps an empty list from dividing by zero. Six names give 60° sectors and a
        // 30° offset.
        sectorAngle = 360f / Math.max(1, names.size());
        baseOffset = sectorAngle / 2;
        invalidate();
    }

    // Index of the name under the pointer.
    public int getSelectedIndex() {
        if (names.isEmpty()) {
            return -1;
        }
        // A clockwise turn of currentAngle brings the point 360 - currentAngle of the unturned
        // wheel under the pointer. With 60° sectors, 100 gives 260, which is sector 4. Negative
        // angles also land in 0 to 359.
        int angle = ((360 - currentAngle % 360) % 360);
        // Caps the index so float rounding can never yield names.size().
        return Math.min(names.size() - 1, (int) (angle / sectorAngle));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.save();
        canvas.rotate(currentAngle, cx, cy);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 8);
        for (int i = 0; i < names.size(); i++) {
            // Canvas arcs start at 3 o'clock, so -90 moves sector 0 to the top.
            float start = -90 + i * sectorAngle;
            // Colours alternate, so with an odd count the last and first sectors share a colour.
            paint.setColor(colors[i % 2]);
            canvas.drawArc(oval, start, sectorAngle, true, paint);
            canvas.save();
            // Turns the canvas to the sector's middle radius so the name is drawn upright along
            // it, 65% of the radius from the centre.
            canvas.rotate(start + 90 + sectorAngle / 2f, cx, cy);
            paint.setColor(Color.WHITE);
            canvas.drawText(names.get(i), cx, cy - r * 0.65f, paint);
            canvas.restore();
        }
        canvas.restore();
        // Drawn after the restore, so the pointer stays fixed at the top while the wheel turns.
        paint.setColor(Color.RED);
        float tip = r / 10;
        canvas.drawCircle(cx, cy - r + tip, tip / 2, paint);
    }
}
