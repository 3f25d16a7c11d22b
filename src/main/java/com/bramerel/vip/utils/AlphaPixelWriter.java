/*
 * Writes recolored pixels into a caller-supplied row-major int array, keeping each pixel's
 * original alpha as read from the bitmap.
 */
package com.bramerel.vip.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class AlphaPixelWriter implements ImageFilter.PixelSetter {
    
public final Bitmap bitmap;
public final int[] pixels;
public final int width;

public AlphaPixelWriter(Bitmap bitmap,  int[] args,  int width) {
    this.bitmap = bitmap;
    this.pixels = args;
    this.width = width;
}

@Override
public final void setPixel(int x, int y, int color, int red, int green, int blue) {
    // Index y*width+x needs pixels to hold at least width*height entries; for example, width 100
    // and point (3,2) land at 203.
    pixels[(y * width) + x] = Color.argb(Color.alpha(bitmap.getPixel(x, y)), red, green, blue);
}}
