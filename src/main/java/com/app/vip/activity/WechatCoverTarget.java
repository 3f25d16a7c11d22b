/*
 * Glide target that shows the loaded cover bitmap in the activity's image view and closes the
 * shared loading dialog once a bitmap arrives or the load fails. Owner gives access to the
 * activity's binding.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorsalio.vip.utils.DialogUtils;

public final class WechatCoverTarget extends BitmapImageViewTarget {
    public final WechatCoverActivity$2 owner;

    public WechatCoverTarget(WechatCoverActivity$2 owner, AppCompatImageView imageView) {
        super(imageView);
        this.owner = owner;
    }

    /**
     * Null bitmaps (the load starting) are ignored and leave the loading dialog open.
     */
    @Override public final void setResource(Bitmap resource) {
        if (resource != null) {
            DialogUtils.dismissDialog();
            // The bitmap goes to the binding's image view directly instead of through the base
            // target's view.
            owner.this$0.binding.img.setImageBitmap(resource);
        }
    }

    @Override public final void onLoadFailed(Drawable errorDrawable) {
        // super lets the base target show the error drawable before the loading dialog is
        // dismissed.
        super.onLoadFailed(errorDrawable);
        DialogUtils.dismissDialog();
    }
}
