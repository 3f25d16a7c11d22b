/*
 * One helper that reads a theme colour attribute, with a colour resource as the fallback.
 */
package com.google.android.material.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeColors {
    /**
     * The colour that the theme of context gives attr; when the theme does not set attr, the
     * colour resource defaultColor.
     */
    public static int getColor(Context context, int attr, int defaultColor) {
        // The fallback resource is resolved first, even when the theme sets attr, so defaultColor
        // must name a real colour resource.
        return MaterialColors.getColor(context, attr, ContextCompat.getColor(context, defaultColor));
    }
}
