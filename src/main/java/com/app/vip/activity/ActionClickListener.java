/*
 * Routes one click to one of two actions by the kind code. Kind 0 passes the bottom sheet dialog
 * and the clicked view to the folder screen's copy method. Any other kind opens the parse result's
 * URL through an implicit intent started from the activity held by the target.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; target and payload must be the types that branch casts them
     * to, or the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((LanzouFolderActivity) this.target).copyContentToClipboard((BottomSheetDialog) this.payload, view);
                break;
            default:
                ParseModels.ParseResult data = (ParseModels.ParseResult) this.payload;
                VideoParseActivity$3 activity = (VideoParseActivity$3) this.target;
                try {
                    Intent intent = new Intent();
                    intent.setAction(VideoParseActivity$3.decryptString(""));
                    intent.setData(Uri.parse(data.getUrl()));
                    activity.activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
