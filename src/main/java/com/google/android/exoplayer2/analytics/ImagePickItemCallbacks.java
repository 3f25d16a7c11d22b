/*
 * Which cast succeeds depends on both the callback and kind. Picker results need a
 * PictureSketchActivity target. Kind 5 clicks need a OneFragment target with an AppDetailsEntity
 * item, and any other click needs a WallpaperTwoActivity$1 target with a HashMap item.
 */
package com.google.android.exoplayer2.analytics;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.activity.PictureSketchActivity;
import com.app.vip.activity.WallpaperTwoActivity$1;
import com.app.vip.fragment.OneFragment;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.HashMap;

/**
 * Hands the sketch screen the image its picker returned; as an item listener, a portrait
 * wallpaper of the category opens the open/copy/download dialog, a home app (kind 5) its details.
 */
public final class ImagePickItemCallbacks implements ActivityResultCallback, BaseAdapter.ItemClickListener {
    public final Object target;
    public final int kind;

    public ImagePickItemCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // A null result passes the cast without error and is handed on, so the handler decides
        // what null means.
        PictureSketchActivity.dispatchImagePicked((PictureSketchActivity) target, (Uri) result);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Kind 5 returns before the HashMap cast, so its item may be an AppDetailsEntity, and
        // every other kind falls through to the dialog.
        if (kind == 5) {
            OneFragment.dispatchAppItemClick((OneFragment) target, view, (AppDetailsEntity) item, position);
            return;
        }
        // The buttons get their handlers once the dialog shows.
        HashMap hashMap = (HashMap) item;
        WallpaperTwoActivity$1 callback = (WallpaperTwoActivity$1) this.target;
        AlertDialog dialog = new MaterialAlertDialogBuilder(callback.this$0.context)
                .setNeutralButton(WallpaperTwoActivity$1.decode(""), null)
                .setNegativeButton(WallpaperTwoActivity$1.decode(""), null)
                .setPositiveButton(WallpaperTwoActivity$1.decode(""), null).create();
        dialog.setTitle(WallpaperTwoActivity$1.decode(""));
        // A missing map value is shown as the text null.
        dialog.setMessage(String.valueOf(hashMap.get(WallpaperTwoActivity$1.decode(""))));
        // The show listener holds the callback, dialog and map, so the buttons can act on this
        // wallpaper.
        dialog.setOnShowListener(new com.app.vip.activity.DialogShowListener4(callback, dialog, hashMap));
        dialog.show();
    }
}
