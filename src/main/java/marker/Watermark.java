/*
 * Draws text watermarks onto a picture. addTextWatermark starts from outputImage when an earlier
 * call has set it, otherwise from backgroundImage. It draws on a mutable copy and stores that copy
 * in outputImage, so successive calls stack. backgroundImage must be set before the first call.
 */
package marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import watermark.WatermarkText;

/** Draws watermarks over the background image; each one lands on outputImage. */
public class Watermark {
    public Context context;
    public Bitmap backgroundImage;
    public Bitmap canvasBitmap;
    public Bitmap outputImage;
    public WatermarkText watermarkText;

    public void addTextWatermark(WatermarkText text) {
        Bitmap base = outputImage != null ? outputImage : backgroundImage;
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.color);
        // alpha is a percent, so 50 gives 50 * 255 / 100 = 127.
        paint.setAlpha(text.alpha * 255 / 100);
        paint.setStyle(text.style);
        // size is a percent of the width, so 5 on a 1000-pixel-wide image gives 50-pixel text.
        paint.setTextSize((float) (text.size * out.getWidth() / 100));
        paint.setTextAlign(Paint.Align.CENTER);
        Canvas canvas = new Canvas(out);
        float cx = out.getWidth() / 2f, cy = out.getHeight() / 2f;
        canvas.rotate((float) text.position.rotation, cx, cy);
        // ascent is negative, so subtracting half of descent plus ascent centres the glyphs
        // vertically on cy rather than placing the baseline there.
        canvas.drawText(text.text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        outputImage = out;
    }
}
