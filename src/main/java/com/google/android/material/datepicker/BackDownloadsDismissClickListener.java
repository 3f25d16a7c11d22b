/*
 * One click listener shared by several screens. Kinds 4 and 6 pass the click to the back handlers
 * of IdiomActivity and MovieDetailsActivity, kind 10 opens DownActivity from
 * ShortVideoTestActivity, and every other kind dismisses a dialog.
 */
package com.google.android.material.datepicker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.vip.activity.DownActivity;
import com.app.vip.activity.IdiomActivity;
import com.app.vip.activity.MovieDetailsActivity;
import com.app.vip.activity.ShortVideoTestActivity;
import com.app.vip.activity.ShortVideoTestActivity$1;

/** Click listener whose kind picks the handler; any kind but 4, 6 and 10 closes the dialog it holds. */
public final class BackDownloadsDismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackDownloadsDismissClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                IdiomActivity.onBackClick((IdiomActivity) target, view);
                return;
            case 6:
                MovieDetailsActivity.onBackClick((MovieDetailsActivity) target, view);
                return;
            case 10: {
                // For kind 10, target is the ShortVideoTestActivity$1 callback, and its this$0 is
                // the activity that starts the new screen.
                ShortVideoTestActivity activity = ((ShortVideoTestActivity$1) target).this$0;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            }
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
