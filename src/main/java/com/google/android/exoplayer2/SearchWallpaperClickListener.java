/*
 * Builds and shows a three-button dialog for a tapped search result, with a fixed title and one
 * value of the item map as its message. The target must be a WallpaperSearchActivity$1, whose
 * outer activity's context hosts the dialog, and the item must be a HashMap.
 */
package com.google.android.exoplayer2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.activity.WallpaperSearchActivity$1;

import java.util.HashMap;

// A landscape wallpaper found by the search opens the open/copy/download dialog.
public final class SearchWallpaperClickListener implements BaseAdapter.ItemClickListener {
    public final Object target;
    public final int kind;

    public SearchWallpaperClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Kind 3 is the only one built; the buttons get their handlers once the dialog shows.
        HashMap hashMap = (HashMap) item;
        WallpaperSearchActivity$1 callback = (WallpaperSearchActivity$1) this.target;
        AlertDialog dialog = new MaterialAlertDialogBuilder(callback.this$0.context)
                .setNeutralButton(WallpaperSearchActivity$1.decode(""), null)
                .setNegativeButton(WallpaperSearchActivity$1.decode(""), null)
                .setPositiveButton(WallpaperSearchActivity$1.decode(""), null).create();
        dialog.setTitle(WallpaperSearchActivity$1.decode(""));
        // String.valueOf turns a missing value into the text null, so an absent key does not throw
        // here.
        dialog.setMessage(String.valueOf(hashMap.get(WallpaperSearchActivity$1.decode(""))));
        // The listener keeps the callback, the dialog and the item map, so its button actions
        // apply to this entry.
        dialog.setOnShowListener(new com.app.vip.activity.WallpaperDialogShowListener2(callback, dialog, hashMap));
        dialog.show();
    }
}
