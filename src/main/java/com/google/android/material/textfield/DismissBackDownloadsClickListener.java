/*
 * Routes a click three ways by kind. Kind 4 calls RubbishActivity's static back handler. Kind 5
 * unwraps a WallpaperTwoActivity$1 target to its outer activity and starts DownActivity. Every
 * other kind casts the target to an AlertDialog. The constructor's target therefore has to fit the
 * kind it is paired with.
 */
package com.google.android.material.textfield;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.activity.DownActivity;
import com.app.vip.activity.RubbishActivity;
import com.app.vip.activity.WallpaperTwoActivity;
import com.app.vip.activity.WallpaperTwoActivity$1;

/** Click listener whose kind picks the handler; any kind but 4 and 5 closes the dialog it holds. */
public final class DismissBackDownloadsClickListener implements View.OnClickListener {
    /**
     * The target is untyped, so its type is checked only by the casts in onClick, at click time.
     */
    public final Object target;
    public final int kind;

    public DismissBackDownloadsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                RubbishActivity.onBackClick((RubbishActivity) target, view);
                return;
            case 5: {
                // this$0 leads from the inner target to the activity that starts DownActivity.
                WallpaperTwoActivity activity = ((WallpaperTwoActivity$1) target).this$0;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            }
            // This branch covers every kind except 4 and 5, including negative values, so those
            // instances must have been built with an AlertDialog.
            default:
                ((AlertDialog) target).dismiss();
                return;
        }
    }
}
