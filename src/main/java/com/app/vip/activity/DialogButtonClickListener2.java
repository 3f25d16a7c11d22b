/*
 * Handles three dialog button actions chosen by caseIndex. extra is cast to the owning activity or
 * listener, and map is cast per branch: a HashMap for the first two and a ParseModels.ParseResult
 * for the last. Case 0 passes everything to MovieDetailsActivity.playEpisode, case 1 queues a
 * permission-gated download, and every other index starts PlayerActivity.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;

// Routes a dialog button click to the handler selected by caseIndex.
public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    public final Object extra;
    public final AlertDialog dialog;
    /**
     * Typed as Object because its real type depends on caseIndex; a mismatched pair fails with
     * ClassCastException at the cast.
     */
    public final Object map;

    public DialogButtonClickListener2(Object extra, AlertDialog dialog, Object map, int caseIndex) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> MovieDetailsActivity.playEpisode((MovieDetailsActivity) extra, dialog, (HashMap) map, view);
            case 1 -> {
                ShortVideoTestActivity$1 owner = (ShortVideoTestActivity$1) extra;
                dialog.dismiss();
                ShortVideoDownloadConsumer consumer = new ShortVideoDownloadConsumer(owner, (HashMap) map);
                StorageUtils.runWithPermission(owner.this$0, consumer);
            }
            default -> {
                VideoParseBrowserActivity$2 owner = (VideoParseBrowserActivity$2) extra;
                dialog.dismiss();
                // The Intent starts empty. Its extras are filled first, and setClass names
                // PlayerActivity afterwards, using the activity's context.
                Intent intent = new Intent();
                intent.putExtra(VideoParseBrowserActivity$2.decode("15372e"),
                        ((ParseModels.ParseResult) map).getPlayUrl());
                String key = VideoParseBrowserActivity$2.decode("142d2d2839");
                VideoParseBrowserActivity activity = owner.this$0;
                // The extras are the play URL from the parse result, the toolbar title under a
                // second decoded key, and a false flag under a third.
                intent.putExtra(key, activity.binding.toolbar.getTitle());
                intent.putExtra(VideoParseBrowserActivity$2.decode("092a2f352f23"), false);
                intent.setClass(activity.context, PlayerActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
