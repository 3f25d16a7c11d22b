/*
 * Shows a three-button dialog for a tapped wallpaper, with a fixed title and one value of the item
 * map as its message. The target must be a WallpaperTwoActivity$5, whose outer activity's context
 * hosts the dialog, and the item must be a HashMap, or the casts throw.
 */
package com.google.android.exoplayer2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.activity.WallpaperTwoActivity$5;

import java.util.HashMap;

// A wallpaper of the category, sorted anew, opens the open/copy/download dialog.
public final class SortedWallpaperClickListener implements BaseAdapter.ItemClickListener {
    public final Object target;
    public final int kind;

    public SortedWallpaperClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Kind 4 is the only one built; the buttons get their handlers once the dialog shows.
        HashMap hashMap = (HashMap) item;
        WallpaperTwoActivity$5 callback = (WallpaperTwoActivity$5) this.target;
        AlertDialog dialog = new MaterialAlertDialogBuilder(callback.this$0.context)
                .setNeutralButton(WallpaperTwoActivity$5.decode(""), null)
                .setNegativeButton(WallpaperTwoActivity$5.decode(""), null)
                .setPositiveButton(WallpaperTwoActivity$5.decode(""), null).create();
        dialog.setTitle(WallpaperTwoActivity$5.decode(""));
        // String.valueOf turns a missing value into the text null, so an absent key does not throw
        // here.
        dialog.setMessage(String.valueOf(hashMap.get(WallpaperTwoActivity$5.decode(""))));
        // The show listener receives this entry's map, so its buttons act on the tapped wallpaper.
        dialog.setOnShowListener(new com.app.vip.activity.WallpaperDialogShowListener(callback, dialog, hashMap));
        dialog.show();
    }
}
