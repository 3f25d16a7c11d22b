/*
 * Acts as a pixel sink that stores each pixel inverted into a flat row-major array.
 */
package com.bramerel.vip.utils;

import android.graphics.Color;

/** Writes pixels into an array with their color channels inverted. */
public final class InvertedPixelWriter implements ImageFilter.PixelSetter {
    public final int[] pixels;
    public final int width;

    public InvertedPixelWriter(int width, int[] pixels) {
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void setPixel(int x, int y, int a, int r, int g, int b) {
        // Row-major index: with width 4, the pixel at x=1, y=2 lands at 2*4+1 = 9.
        int index = (y * this.width) + x;
        // Each colour channel becomes 255 minus itself (r=200 gives 55); alpha is kept as is.
        this.pixels[index] = Color.argb(a, 255 - r, 255 - g, 255 - b);
    }
}
