/*
 * One click listener class serves several screens. The kind passed to the constructor picks both
 * the handler that runs and the type the untyped target is cast to. Kinds 7 and 8 hand the click
 * to static methods on their screens. Any other kind reaches through an inner object to its outer
 * StickerSearchActivity, and that activity starts the screen.
 */
package com.google.android.material.sidesheet;

import android.content.Intent;
import android.view.View;

import com.app.vip.activity.DownActivity;
import com.app.vip.activity.PictureUrlActivity;
import com.app.vip.activity.RubbishActivity;
import com.app.vip.activity.StickerSearchActivity;
import com.app.vip.activity.StickerSearchActivity$2;

/** Click listener whose kind picks the handler; any kind but 7 and 8 opens the download list from the sticker snackbar. */
public final class SubmitFillDownloadsClickListener implements View.OnClickListener {
    /**
     * The field is untyped so one class can serve several screens. Its runtime type must match the
     * cast in the branch its kind selects, or onClick throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public SubmitFillDownloadsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The kind is final, so each instance always takes the same branch.
        switch (kind) {
            case 7:
                PictureUrlActivity.dispatchSubmitClick((PictureUrlActivity) target, view);
                return;
            case 8:
                RubbishActivity.onFillClick((RubbishActivity) target, view);
                return;
            default: {
                // Every kind not listed lands here, so such an instance must hold a
                // StickerSearchActivity$2. The outer activity behind it starts the intent.
                StickerSearchActivity activity = ((StickerSearchActivity$2) target).outer;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            }
        }
    }
}
