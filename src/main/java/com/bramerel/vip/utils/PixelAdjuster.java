/*
 * Writes one output pixel per call into a shared row-major array, scaling each channel of the
 * matching source bitmap pixel by 255 over a passed reference level, always fully opaque.
 */
package com.bramerel.vip.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.bramerel.vip.utils.ImageFilter.PixelSetter;

public final class PixelAdjuster implements PixelSetter {
    public final Bitmap bitmap;
    public final int[] pixels;
    public final int width;

    public PixelAdjuster(Bitmap bitmap, int[] pixels, int width) {
        this.bitmap = bitmap;
        this.pixels = pixels;
        this.width = width;
    }

    // The third argument is not used here.
    @Override
    public final void setPixel(int x, int y, int unused, int inR, int inG, int inB) {
        int pixel = bitmap.getPixel(x, y);
        int r = Color.red(pixel);
        int g = Color.green(pixel);
        int b = Color.blue(pixel);
        int idx = (width * y) + x;
        // Works out to 255*r/inR, truncated: r=100, inR=200 gives 127.5, stored as 127; r=0 gives
        // 0.
        int outR = (int) (255.0f / ((float) inR / (float) r));
        int outG = (int) (255.0f / ((float) inG / (float) g));
        int outB = (int) (255.0f / ((float) inB / (float) b));
        pixels[idx] = Color.argb(255, outR, outG, outB);
    }
}
