/*
 * Reacts to a confirm click on a single-choice list dialog by sending one of two GET requests.
 * Each URL is built from decoded pieces and a value taken from params. Positions 0 and 1 share the
 * same base and parameter but differ in the final piece, and their replies go to
 * SgameQueryCallback and QueryResultCallback respectively. Any other checked position does
 * nothing, and a loading dialog appears before either request.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

public final class SgameQueryItemClickListener implements DialogInterface.OnClickListener {

    public final SgameQueryActivity$1 activity;
    public final HashMap params;

    public SgameQueryItemClickListener(SgameQueryActivity$1 activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The cast assumes the dialog is an androidx AlertDialog; any other DialogInterface throws
        // ClassCastException here.
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        // The result comes from the list's checked position, not from which. If nothing is checked
        // no request is sent.
        int checkedItemPosition = alertDialog.getListView().getCheckedItemPosition();
        if (checkedItemPosition != ListView.INVALID_POSITION) {
            HashMap params = this.params;
            SgameQueryActivity sgameQueryActivity = this.activity.this$0;
            // The two checks are separate ifs, but a position can equal only one of them, so at
            // most one request goes out per click.
            if (checkedItemPosition == 0) {
                DialogUtils.showLoadingDialog(sgameQueryActivity.context);
                WallpaperApi.GetRequest request = new WallpaperApi.GetRequest();
                // If params.get returns null, string concatenation puts the text "null" into the
                // URL.
                request.url = SgameQueryActivity$1.decryptString("517e6266612b77623a62623b3f70737b253e657923256f757f223e746b6b6475383c7a7a2d356f757f30")
                        + params.get(SgameQueryActivity$1.decryptString("5a6f6d6e6a"))
                        + SgameQueryActivity$1.decryptString("1f306f6b773a2e62");
                request.execute().enqueue(new SgameQueryCallback(this.activity));
            }
            if (checkedItemPosition == 1) {
                DialogUtils.showLoadingDialog(sgameQueryActivity.context);
                WallpaperApi.GetRequest request = new WallpaperApi.GetRequest();
                request.url = SgameQueryActivity$1.decryptString("517e6266612b77623a62623b3f70737b253e657923256f757f223e746b6b6475383c7a7a2d356f757f30")
                        + params.get(SgameQueryActivity$1.decryptString("5a6f6d6e6a"))
                        + SgameQueryActivity$1.decryptString("1f306f6b773a286d");
                request.execute().enqueue(new QueryResultCallback(this.activity));
            }
        }
    }
}
