package com.google.android.exoplayer2.audio;

import android.graphics.Bitmap;

import com.app.vip.activity.BitmapTarget;

/**
 * ﻭﻍﺫﻉ must be a BitmapTarget and غﻝزث a Bitmap; the casts in run check both.
 */
public final class ufeb5ufeb1ufeedu639_2 implements Runnable {
    public final int ﻝجﻭق;
    public final Object ﻭﻍﺫﻉ;
    public final Object غﻝزث;

    public ufeb5ufeb1ufeedu639_2(int i, Object obj, Object obj2) {
        this.ﻝجﻭق = i;
        this.ﻭﻍﺫﻉ = obj;
        this.غﻝزث = obj2;
    }

    /**
     * Sets a view's image, so it has to run on the main thread.
     */
    @Override
    public final void run() {
        // Shows the loaded picture on the welfare screen.
        ((BitmapTarget) this.ﻭﻍﺫﻉ).callback.activity.binding.img.setImageBitmap((Bitmap) this.غﻝزث);
    }
}
