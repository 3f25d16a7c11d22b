/*
 * Glide target that places a loaded cover bitmap into the owning activity's binding.img and closes
 * the DialogUtils progress dialog. A failed load also closes the dialog, so it ends on either
 * outcome.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorsalio.vip.utils.DialogUtils;

/**
 * BilibiliCoverActivity 的 Glide 封面位图加载目标
 */
public final class CoverImageTarget extends BitmapImageViewTarget {

    public final BilibiliCoverActivity$2 owner;

    public CoverImageTarget(BilibiliCoverActivity$2 owner, AppCompatImageView imageView) {
        super(imageView);
        this.owner = owner;
    }

    /**
     * The bitmap goes to activity.binding.img directly, rather than through the base class's own
     * view handling.
     */
    @Override
    public final void setResource(@Nullable Bitmap resource) {
        BilibiliCoverActivity activity = owner.this$0;

        // A null bitmap (the load starting) leaves the progress dialog showing and the image unchanged.
        if (resource != null) {
            DialogUtils.dismissDialog();
            activity.binding.img.setImageBitmap(resource);
        }
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The base call shows the error drawable and passes a null resource to setResource, which
        // the override ignores. Only the dismiss below ends the dialog.
        super.onLoadFailed(errorDrawable);
        DialogUtils.dismissDialog();
    }
}
