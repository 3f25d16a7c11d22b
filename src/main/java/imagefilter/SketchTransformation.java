/*
 * Gives a picture a pencil-sketch look for Glide. transform reads all pixels and computes a grey
 * value and its negative. It blurs the negative with two boxBlur passes, rows then columns, and
 * divides grey by the inverted blur so flat areas turn white, keeping each pixel's alpha. The
 * result goes into a bitmap from Glide's pool. equals, hashCode and the disk-cache key rest only
 * on ID, so every instance counts as the same transformation.
 */
package imagefilter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Turns a photo into a pencil sketch: grey copy, its negative blurred, then the grey "colour dodged"
 * by the blurred negative, so flat areas go white and only edges stay dark.
 */
public class SketchTransformation extends BitmapTransformation {
    private static final String ID = "imagefilter.SketchTransformation";
    /**
     * Half-width of the blur window: each pass averages up to 2 * 4 + 1 = 9 samples.
     */
    private static final int RADIUS = 4;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        int[] px = new int[w * h];
        toTransform.getPixels(px, 0, w, 0, 0, w, h);
        int[] grey = new int[w * h];
        int[] inv = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // The weights 299, 587 and 114 sum to 1000, so grey stays in 0..255; pure red (255, 0,
            // 0) gives 255 * 299 / 1000 = 76.
            grey[i] = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
            inv[i] = 255 - grey[i];
        }
        // A row pass followed by a column pass with the same radius gives a 9 x 9 box average,
        // clipped at the borders.
        int[] blur = boxBlur(boxBlur(inv, w, h, true), w, h, false);
        for (int i = 0; i < px.length; i++) {
            int b = blur[i];
            // Colour dodge, v = grey * 255 / (255 - b). In a flat area b is about the negative of
            // grey, so grey 100 with b 155 gives 100 * 255 / 100 = 255, white. When b is 255 the
            // divisor would be zero, so the pixel maps straight to white.
            int v = b >= 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - b));
            px[i] = (px[i] & 0xff000000) | (v << 16) | (v << 8) | v;
        }
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    // One pass of a box blur along rows (horizontal) or columns.
    private static int[] boxBlur(int[] in, int w, int h, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int sum = 0, n = 0;
                // The window is clipped to the line, and n counts the samples actually taken (5 at
                // index 0 with RADIUS 4), so edge averages are not pulled toward zero.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++, n++) {
                    // Rows index as l * w + k and columns as k * w + l, so the same loop serves
                    // both directions.
                    sum += in[horizontal ? l * w + k : k * w + l];
                }
                out[horizontal ? l * w + i : i * w + l] = sum / n;
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SketchTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
