/*
 * Runnable that shows a loaded bitmap in the welfare activity's image view, reaching the activity
 * through the stored BitmapTarget's callback.
 */
package com.google.android.exoplayer2.audio;

import android.graphics.Bitmap;

import com.app.vip.activity.BitmapTarget;

public final class WelfareBitmapRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public WelfareBitmapRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void run() {
        // Shows the loaded picture on the welfare screen.
        ((BitmapTarget) this.target).callback.activity.binding.img.setImageBitmap((Bitmap) this.data);
    }
}
