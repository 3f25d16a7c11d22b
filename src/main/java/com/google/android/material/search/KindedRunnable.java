/*
 * Runs one deferred action chosen by kind. Kind 0 starts the search bar's on-load animation, kind
 * 1 calls BuyerWelfareActivity.saveBitmapToGallery, and any other kind calls
 * PictureClarityActivity.runDeferredAction.
 */
package com.google.android.material.search;

import com.app.vip.activity.BuyerWelfareActivity;
import com.app.vip.activity.PictureClarityActivity;

/** Runnable that performs the action selected by {@code kind}. */
public final class KindedRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public KindedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((SearchBar) target).startOnLoadAnimation();
                return;
            case 1:
                BuyerWelfareActivity.saveBitmapToGallery((BuyerWelfareActivity) target);
                return;
            default:
                PictureClarityActivity.runDeferredAction((PictureClarityActivity) target);
                return;
        }
    }
}
