/*
 * Strokes are drawn straight into an off-screen bitmap as the finger moves, and onDraw only copies
 * that bitmap to the screen. On finger up, the stroke's path and a copy of the paint are added to
 * drawnStrokes. redraw clears the bitmap and replays that list, so code that moves entries between
 * drawnStrokes and undoneStrokes must call redraw afterwards. The bitmap is rebuilt on each size
 * change and repainted from the list.
 */
package com.dorsalio.vip.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

// Drawing board: finger strokes in pen or eraser mode, kept as a list so the screen can undo and redo them.
public class PaletteView extends View {
    public enum PaletteMode { DRAW, ERASER }

    /**
     * Each stroke keeps its own paint, so later colour, width or mode changes do not alter strokes
     * already recorded.
     */
    public static class StrokeInfo {
        final Path path;
        final Paint paint;

        StrokeInfo(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public ArrayList<StrokeInfo> drawnStrokes = new ArrayList<>();
    public ArrayList<StrokeInfo> undoneStrokes;
    /**
     * Becomes true with the first recorded stroke; until then eraser strokes are not recorded.
     */
    public boolean hasDrawing;
    public Bitmap canvasBitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Path path;
    private float lastX, lastY;
    private PaletteMode mode = PaletteMode.DRAW;
    private int penSize = 5;

    public PaletteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        setPenRawSize(penSize);
        setDrawingCacheEnabled(true);
    }

    public void setMode(PaletteMode mode) {
        this.mode = mode;
        // CLEAR makes eraser paths set bitmap pixels to transparent; null restores normal
        // painting. The width is applied again because the eraser is wider.
        paint.setXfermode(mode == PaletteMode.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        setPenRawSize(penSize);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    // Pen width in dp; the eraser is three times as wide.
    public void setPenRawSize(int size) {
        penSize = size;
        // For example, 5 dp at density 3 gives 15 px for the pen and 45 px for the eraser.
        float px = size * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(mode == PaletteMode.ERASER ? px * 3 : px);
    }

    // Paints the kept strokes again on a cleared bitmap (after undo or redo).
    public void redraw() {
        if (canvasBitmap == null) {
            return;
        }
        // Clearing first keeps strokes removed from the list from staying on the bitmap.
        canvasBitmap.eraseColor(Color.TRANSPARENT);
        for (StrokeInfo stroke : drawnStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size leaves the old bitmap in place; a new bitmap loses its pixels, so the
        // recorded strokes are replayed onto it.
        if (w > 0 && h > 0) {
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(canvasBitmap);
            redraw();
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (canvasBitmap != null) {
            c.drawBitmap(canvasBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches before the first size change are ignored, because there is no bitmap to draw on
        // yet.
        if (canvas == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves through the last point to the midpoint for smoothness; for example, last
                // (10,10) and now (20,30) give control (10,10) and end (15,20). The whole path is
                // drawn again on each move.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                canvas.drawPath(path, paint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // An eraser stroke made before anything was drawn still clears the bitmap, but it
                // is not recorded, so replays leave it out.
                if (mode == PaletteMode.DRAW || hasDrawing) {
                    drawnStrokes.add(new StrokeInfo(path, new Paint(paint)));
                    hasDrawing = true;
                }
                break;
            default:
                break;
        }
        // Stored after every event as the start for the next move's curve.
        lastX = x;
        lastY = y;
        return true;
    }
}
