/*
 * Three dialog-driven actions share this listener and are chosen by type. Case 0 and the default
 * branch dismiss the dialog before acting, while case 1 passes the dialog on without dismissing it
 * here.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import com.bramerel.vip.utils.StorageUtils;

import org.json.JSONObject;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final AlertDialog dialog;
    public final Object source;

    public MultiActionClickListener2(Object obj, AlertDialog alertDialog, Object obj2, int i) {
        this.type = i;
        this.source = obj;
        this.dialog = alertDialog;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AtlasParseActivity$2 atlasCallback = (AtlasParseActivity$2) this.source;
                atlasCallback.getClass();
                this.dialog.dismiss();
                // Opens BrowserActivity with one extra whose value is String.valueOf of a map
                // entry, so a missing entry arrives as the text null instead of failing.
                atlasCallback.this$0.startActivity(new Intent(atlasCallback.this$0.context, BrowserActivity.class).putExtra(AtlasParseActivity$2.decodeString("7d3a23"), String.valueOf(((HashMap) this.data).get(AtlasParseActivity$2.decodeString("613937")))));
                return;
            case 1:
                MusicNetEaseActivity.onNetEaseItemClick((MusicNetEaseActivity) this.source, this.dialog, (JSONObject) this.data, view);
                return;
            default:
                WallpaperTwoActivity$5 wallpaperCallback = (WallpaperTwoActivity$5) this.source;
                wallpaperCallback.getClass();
                this.dialog.dismiss();
                // With the dialog already gone, the map is handed to a WallpaperDownloadConsumer
                // that runs through StorageUtils.runWithPermission on the callback's activity.
                StorageUtils.runWithPermission(wallpaperCallback.this$0, new WallpaperDownloadConsumer(wallpaperCallback, (HashMap) this.data));
                return;
        }
    }
}
