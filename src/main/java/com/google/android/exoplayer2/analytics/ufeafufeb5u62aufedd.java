package com.google.android.exoplayer2.analytics;

<<<<<<< HEAD
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.app.vip.activity.PictureSketchActivity;

/** Hands the sketch screen the image its picker returned. */
public final class ufeafufeb5u62aufedd implements ActivityResultCallback {
=======
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.activity.WallpaperTwoActivity$1;

import java.util.HashMap;

// A portrait wallpaper of the category opens the open/copy/download dialog.
public final class ufeafufeb5u62aufedd implements BaseAdapter.ItemClickListener {
>>>>>>> wall9-late
    public final Object target;
    public final int kind;

    public ufeafufeb5u62aufedd(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
<<<<<<< HEAD
    public void onActivityResult(Object result) {
        PictureSketchActivity.dispatchImagePicked((PictureSketchActivity) target, (Uri) result);
=======
    public void onItemClick(View view, int position, Object item) {
        // Kind 4 is the only one built; the buttons get their handlers once the dialog shows.
        HashMap hashMap = (HashMap) item;
        WallpaperTwoActivity$1 callback = (WallpaperTwoActivity$1) this.target;
        AlertDialog dialog = new MaterialAlertDialogBuilder(callback.this$0.context)
                .setNeutralButton(WallpaperTwoActivity$1.decode(""), null)
                .setNegativeButton(WallpaperTwoActivity$1.decode(""), null)
                .setPositiveButton(WallpaperTwoActivity$1.decode(""), null).create();
        dialog.setTitle(WallpaperTwoActivity$1.decode(""));
        dialog.setMessage(String.valueOf(hashMap.get(WallpaperTwoActivity$1.decode(""))));
        dialog.setOnShowListener(new com.app.vip.activity.DialogShowListener4(callback, dialog, hashMap));
        dialog.show();
>>>>>>> wall9-late
    }
}
