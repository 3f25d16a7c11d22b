/*
 * Supplies theme visuals: a translucent gradient background built from two color resources, and
 * the user's saved theme read back through ConfigDbCache.
 */
package com.dorsalio.vip.service.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import keys.DataKey;
import keys.ThemeEnum;
import com.selbenor.vip.R;

public final class ThemeDrawables {
    @SuppressLint("ResourceType")
    @NotNull
    public static LayerDrawable createBackground(Context context) {
        // Colors are resolved through ContextCompat against the given context, so the colors that
        // context supplies are used.
        final int[] colors = new int[] {
                ContextCompat.getColor(context, R.color.theme_gradient_start),
                ContextCompat.getColor(context, R.color.theme_gradient_end),
        };
        final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        final Drawable[] layers = new Drawable[1];
        layers[0] = gradient;
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // An alpha of 235 out of 255 leaves the background about 92 percent opaque.
        layerDrawable.setAlpha(235);
        return layerDrawable;
    }

    public static ThemeEnum loadSavedTheme() {
        String key = DataKey.THEME.value;
        // Passing DEFAULT's value as the fallback means a never-saved setting reads back as that
        // value. The cast expects the stored value to be text.
        final String savedTheme = (String) ConfigDbCache.get(ThemeEnum.DEFAULT.value, key);
        for (ThemeEnum item: ThemeEnum.values()) {
            if (item.value.equals(savedTheme)) {
                return item;
            }
        }
        // A stored value that matches no enum entry also falls back to the default theme.
        return ThemeEnum.DEFAULT;
    }
}
