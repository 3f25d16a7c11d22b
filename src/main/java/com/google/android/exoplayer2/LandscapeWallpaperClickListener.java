/*
 * Answers a wallpaper list click by building a three-button dialog from the clicked map and
 * handing the button wiring to a show listener.
 */
package com.google.android.exoplayer2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.activity.WallpaperTwoActivity$3;

import java.util.HashMap;

// A landscape wallpaper of the category opens the open/copy/download dialog.
public final class LandscapeWallpaperClickListener implements BaseAdapter.ItemClickListener {
    public final Object target;
    public final int kind;

    public LandscapeWallpaperClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Kind 5 is the only one built; the buttons get their handlers once the dialog shows.
        HashMap hashMap = (HashMap) item;
        // The target must be the WallpaperTwoActivity$3 callback; its outer activity supplies the
        // dialog's context.
        WallpaperTwoActivity$3 callback = (WallpaperTwoActivity$3) this.target;
        AlertDialog dialog = new MaterialAlertDialogBuilder(callback.this$0.context)
                .setNeutralButton(WallpaperTwoActivity$3.decode(""), null)
                .setNegativeButton(WallpaperTwoActivity$3.decode(""), null)
                .setPositiveButton(WallpaperTwoActivity$3.decode(""), null).create();
        dialog.setTitle(WallpaperTwoActivity$3.decode(""));
        // String.valueOf makes a missing map value appear as the text null rather than throwing.
        dialog.setMessage(String.valueOf(hashMap.get(WallpaperTwoActivity$3.decode(""))));
        // Set before show() so it fires for this showing, and given the callback, dialog and map
        // it needs.
        dialog.setOnShowListener(new com.selbenor.vip.DialogShowDispatcher(callback, dialog, hashMap, 2));
        dialog.show();
    }
}
