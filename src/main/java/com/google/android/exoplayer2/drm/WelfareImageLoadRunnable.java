/*
 * Starts a Glide bitmap load of the URL in data and sends the result to a new BitmapTarget made
 * from the stored ImageCallback and the activity's image view.
 */
package com.google.android.exoplayer2.drm;

import com.app.vip.activity.BitmapTarget;
import com.app.vip.activity.BuyerWelfareActivity;
import com.app.vip.activity.ImageCallback;
import com.bumptech.glide.Glide;

public final class WelfareImageLoadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public WelfareImageLoadRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void run() {
        // Loads the picture at the answered URL into the welfare screen's image.
        BuyerWelfareActivity activity = ((ImageCallback) this.target).activity;
        // Glide.with(activity) ties the load to the activity's lifecycle, so the load is dropped
        // once the activity is destroyed.
        Glide.with(activity).asBitmap().load((String) this.data).into(new BitmapTarget((ImageCallback) this.target, activity.binding.img));
    }
}
