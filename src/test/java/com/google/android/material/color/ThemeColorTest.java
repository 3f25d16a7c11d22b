/*
 * Checks ThemeColors.getColor: it gives the theme's value of an attribute when the theme sets one,
 * and otherwise the colour resource passed as the fallback.
 */
package com.google.android.material.color;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.selbenor.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorTest {
    @Test
    public void themeAttrWinsElseTheDefaultColourResource() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The expected value is read directly from the same themed context, so the test holds
        // whatever colour AppTheme sets.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        int themed = a.getColor(0, 0);
        a.recycle();
        assertEquals(themed, ThemeColors.getColor(context, android.R.attr.colorBackground, android.R.color.holo_red_dark));
        // A theme sets no layout attr, so the colour resource is used.
        assertEquals(ContextCompat.getColor(context, android.R.color.holo_red_dark),
                ThemeColors.getColor(context, android.R.attr.layout_gravity, android.R.color.holo_red_dark));
    }
}
