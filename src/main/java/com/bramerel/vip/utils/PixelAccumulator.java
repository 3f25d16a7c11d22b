/*
 * Adds per-channel offsets to one pixel of a source bitmap and writes the opaque result into a
 * row-major int array of the given width.
 */
package com.bramerel.vip.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PixelAccumulator implements ImageFilter.PixelSetter {
    public final Bitmap bitmap;
    public final int width;
    public final int[] pixels;

    public PixelAccumulator(Bitmap bitmap, int[] iArr, int i) {
        this.bitmap = bitmap;
        this.pixels = iArr;
        this.width = i;
    }

    @Override
    public void setPixel(int i, int i2, int i3, int i4, int i5, int i6) {
        // Channels are clamped only at 255, and alpha is always set to 255. Example: red 200 plus
        // 80 gives 280, which is stored as 255. The result goes to index y * width + x, so pixels
        // must hold at least width times the bitmap's height.
        int pixel = this.bitmap.getPixel(i, i2);
        int red = Color.red(pixel) + i4;
        int green = Color.green(pixel) + i5;
        int blue = Color.blue(pixel) + i6;
        if (red > 255) {
            red = 255;
        }
        if (green > 255) {
            green = 255;
        }
        if (blue > 255) {
            blue = 255;
        }
        this.pixels[(i2 * this.width) + i] = Color.argb(255, red, green, blue);
    }
}
