/*
 * One class fills three callback roles and reads target and width differently in each. As a
 * ListenerSet event it reports a media item transition with width as the reason. As an insets
 * listener it pads a view, and as a pixel setter it writes grey pixels into an int array whose
 * rows are width long.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.internal.ViewUtils;
import com.bramerel.vip.utils.ImageFilter;

public final class WindowInsetsPadder implements ListenerSet.Event, ImageFilter.PixelSetter, ViewUtils.OnApplyWindowInsetsListener {
    public final Object target;
    public final int width;

    public WindowInsetsPadder(Object obj, int i) {
        this.target = obj;
        this.width = i;
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onMediaItemTransition((MediaItem) this.target, this.width);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        View view2 = (View) this.target;
        // Each side gets width dp converted to pixels with the target view's context, and the
        // bottom also adds the system window inset; the insets are returned as received.
        view.setPadding((int) ViewUtils.dpToPx(view2.getContext(), this.width), (int) ViewUtils.dpToPx(view2.getContext(), this.width), (int) ViewUtils.dpToPx(view2.getContext(), this.width), windowInsetsCompat.getSystemWindowInsetBottom() + ((int) ViewUtils.dpToPx(view2.getContext(), this.width)));
        return windowInsetsCompat;
    }

    @Override // com.bramerel.vip.utils.ImageFilter.PixelSetter
    public void setPixel(int i, int i2, int i3, int i4, int i5, int i6) {
        // Grey is the integer mean of the channels, e.g. (200+100+30)/3 = 110, with i3 kept as
        // alpha; pixel (i, i2) goes to row-major index i2*width + i.
        int i7 = (i4 + i5 + i6) / 3;
        ((int[]) this.target)[(i2 * this.width) + i] = Color.argb(i3, i7, i7, i7);
    }
}
