package com.google.android.exoplayer2.drm;

import com.app.vip.activity.BitmapTarget;
import com.app.vip.activity.BuyerWelfareActivity;
import com.app.vip.activity.ImageCallback;
import com.bumptech.glide.Glide;

/**
 * ﻭﻍﺫﻉ must be an ImageCallback and غﻝزث the image URL as a String.
 */
public final class u641u645u636ufe9d_2 implements Runnable {
    public final int ﻝجﻭق;
    public final Object ﻭﻍﺫﻉ;
    public final Object غﻝزث;

    public u641u645u636ufe9d_2(int i, Object obj, Object obj2) {
        this.ﻝجﻭق = i;
        this.ﻭﻍﺫﻉ = obj;
        this.غﻝزث = obj2;
    }

    @Override
    public final void run() {
        // Loads the picture at the answered URL into the welfare screen's image.
        BuyerWelfareActivity activity = ((ImageCallback) this.ﻭﻍﺫﻉ).activity;
        // Must run on the main thread, because Glide's into() asserts it. Glide.with(activity)
        // ties the load to the activity's lifecycle.
        Glide.with(activity).asBitmap().load((String) this.غﻝزث).into(new BitmapTarget((ImageCallback) this.ﻭﻍﺫﻉ, activity.binding.img));
    }
}
