/*
 * Glide bitmap target for the welfare screen: when a non-null bitmap arrives, it starts an
 * automatic transition on the activity's root layout and posts a runnable holding this target and
 * the bitmap to the UI thread. A null bitmap does nothing.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

public final class BitmapTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final ImageCallback callback;

    public BitmapTarget(ImageCallback callback, AppCompatImageView imageView) {
        super(imageView);
        this.callback = callback;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        if (bitmap != null) {
            ImageCallback callback = this.callback;
            TransitionManager.beginDelayedTransition(callback.activity.binding.getRoot(), new AutoTransition());
            callback.activity.runOnUiThread(new com.google.android.exoplayer2.audio.WelfareBitmapRunnable(1, this, bitmap));
        }
    }
}
