/*
 * Dispatches one click listener class by kind across five screens. Kinds 1 and 3 reach from an
 * inner or callback target to its owning activity and start DownActivity. Kind 4 calls
 * IdCardActivity's copy handler, and every other kind calls RandomActivity's generate handler.
 * Each kind fixes the runtime type the target must have.
 */
package com.google.android.material.textfield;

import android.content.Intent;
import android.view.View;

import com.app.vip.activity.AtlasParseActivity;
import com.app.vip.activity.AtlasParseActivity$2;
import com.app.vip.activity.DownActivity;
import com.app.vip.activity.ExpressActivity;
import com.app.vip.activity.IdCardActivity;
import com.app.vip.activity.RandomActivity;
import com.app.vip.activity.VideoUrlCallback;

/** Click listener whose kind picks the handler: the two download snackbars open the download list. */
public final class DownloadsCopyGenerateClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DownloadsCopyGenerateClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // this$0 is the AtlasParseActivity that owns the inner target.
                AtlasParseActivity activity = ((AtlasParseActivity$2) target).this$0;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            }
            case 3: {
                // Two hops through owner lead from the VideoUrlCallback target to the
                // ExpressActivity that starts the intent.
                ExpressActivity activity = ((VideoUrlCallback) target).owner.owner;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            }
            // Kind 4 passes the activity and the clicked view to a static copy handler.
            case 4:
                IdCardActivity.onCopyClick((IdCardActivity) target, view);
                return;
            // Kinds 0, 2, 5 and any other value not listed all end here, so they need a
            // RandomActivity target.
            default:
                RandomActivity.invokeGenerateClick((RandomActivity) target, view);
                return;
        }
    }
}
