/*
 * Handles a button in a search result dialog, choosing one of two actions by kind, and dismisses
 * the dialog before either one runs. Kind 0 opens BrowserActivity with a built string; any other
 * kind downloads a wallpaper through a permission-gated consumer.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import com.bramerel.vip.utils.StorageUtils;
import callback.ResponseCallback;

public final class SearchDialogClickListener implements View.OnClickListener {
    // Selects which dialog action this listener performs
    public final int kind;
    public final ResponseCallback holder;
    public final AlertDialog dialog;
    public final HashMap map;

    public SearchDialogClickListener(ResponseCallback responseCallback, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.kind = i;
        this.holder = responseCallback;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Gets the outer activity from the callback; the holder must be a
                // StickerSearchActivity$1 for this kind.
                StickerSearchActivity stickerActivity = ((StickerSearchActivity$1) this.holder).outer;
                this.dialog.dismiss();
                // The extra is a fixed prefix joined with a map value, so a missing key adds the
                // text "null" to the string.
                stickerActivity.startActivity(new Intent(stickerActivity.context, (Class<?>) BrowserActivity.class).putExtra(StickerSearchActivity$1.decodeString("372a33"), StickerSearchActivity$1.decodeString("2a312d292e64382d6b29212b2f66672b2d3e3e6160212f6f") + this.map.get(StickerSearchActivity$1.decodeString("323c3831"))));
                return;
            default:
                WallpaperSearchActivity$1 wallpaperCallback = (WallpaperSearchActivity$1) this.holder;
                this.dialog.dismiss();
                // The consumer captures the callback and the map so the download can run later,
                // after storage permission is granted.
                WallpaperDownloadConsumer3 consumer = new WallpaperDownloadConsumer3(wallpaperCallback, this.map);
                StorageUtils.runWithPermission(wallpaperCallback.this$0, consumer);
                return;
        }
    }
}
