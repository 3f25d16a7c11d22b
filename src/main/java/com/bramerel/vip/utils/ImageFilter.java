package com.bramerel.vip.utils;

public final class ImageFilter {
    /** Receives one pixel: its position, then alpha, red, green and blue. */
    public interface PixelSetter {
        /**
         * Each channel is passed as its own int, not as one packed color.
         */
        void setPixel(int x, int y, int alpha, int red, int green, int blue);
    }
}
