/*
 * Writes one ARGB pixel into a flat row-major int buffer, mapping each colour channel through a
 * lookup table before packing.
 */
package com.bramerel.vip.utils;

import android.graphics.Color;

public final class ArgbPixelWriter implements ImageFilter.PixelSetter {
    public final int[] pixels;
    public final int width;
    public final int[] palette;

    public ArgbPixelWriter(int w, int[] buffer, int[] colorTable) {
        this.pixels = buffer;
        this.width = w;
        this.palette = colorTable;
    }

    @Override
    public void setPixel(int x, int y, int alpha, int red, int green, int blue) {
        // Row-major index, e.g. width 100, x 3, y 2 gives 2*100+3 = 203; x must stay below width
        // or the write lands on the next row.
        int idx = y * this.width + x;
        // red, green and blue are used as indexes into palette, so each must be within its length;
        // alpha is passed through unchanged.
        int rgb = Color.argb(alpha, this.palette[red], this.palette[green], this.palette[blue]);
        this.pixels[idx] = rgb;
    }
}
