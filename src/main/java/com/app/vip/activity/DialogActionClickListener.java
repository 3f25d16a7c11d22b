/*
 * Serves three dialog buttons from one class. caseIndex picks the branch, extra is cast to that
 * branch's owner type, and map carries the chosen item's data. Two branches dismiss the dialog
 * themselves before acting. The ShortVideoTestActivity branch instead passes the dialog, map and
 * view to downloadLink.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;

// Routes a dialog button click to the handler selected by caseIndex.
public final class DialogActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object extra;
    public final AlertDialog dialog;
    public final HashMap map;

    public DialogActionClickListener(Object extra, AlertDialog dialog, HashMap map, int caseIndex) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> {
                AvatarTwoActivity$2 owner = (AvatarTwoActivity$2) extra;
                dialog.dismiss();
                // Download work is handed to StorageUtils.runWithPermission as a
                // DownloadPermissionConsumer built from the owner and the map.
                DownloadPermissionConsumer consumer = new DownloadPermissionConsumer(owner, map);
                StorageUtils.runWithPermission(owner.this$0, consumer);
            }
            case 1 -> ((ShortVideoTestActivity) extra).downloadLink(dialog, map, view);
            // Any caseIndex other than 0 or 1 reaches this branch.
            default -> {
                WallpaperTwoActivity$1 owner = (WallpaperTwoActivity$1) extra;
                dialog.dismiss();
                WallpaperTwoActivity activity = owner.this$0;
                Intent intent = new Intent(activity.context, BrowserActivity.class);
                String name = WallpaperTwoActivity$1.decode("327960");
                String key = WallpaperTwoActivity$1.decode("3079");
                // Opens BrowserActivity with one string extra taken from map under a decoded key;
                // a missing entry yields the text "null".
                activity.startActivity(intent.putExtra(name, String.valueOf(map.get(key))));
            }
        }
    }
}
