/*
 * Converts dp to whole pixels by screen density, rounding positive values half up.
 */
package com.bramerel.vip.utils;

import android.content.Context;

public final class DensityUtils {
    public static int dpToPx(Context context, float f) {
        float f2 = context.getResources().getDisplayMetrics().density;
        // Density 2.625 is treated as 3.0.
        if (f2 == 2.625f) {
            f2 = 3.0f;
        }
        return (int) ((f * f2) + 0.5f);
    }
}
