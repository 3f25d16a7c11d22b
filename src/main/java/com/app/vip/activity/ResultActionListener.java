/*
 * A click listener for dialog buttons whose action is picked by type, with the generic
 * ResponseCallback cast to a concrete callback in each branch. Type 0 opens BrowserActivity with a
 * map value as an extra. Any other type copies a map value to the clipboard and shows a toast.
 * Both branches dismiss the dialog before acting, so it closes even if the later step throws.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import network.ResponseCallback;

public final class ResultActionListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;
    public final HashMap map;
    public final ResponseCallback callback;

    public ResultActionListener(ResponseCallback responseCallback, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.type = i;
        this.callback = responseCallback;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // A callback of any other concrete class throws ClassCastException here, before
                // the dialog is dismissed.
                PictureBingActivity$1 pictureCallback = (PictureBingActivity$1) this.callback;
                pictureCallback.getClass();
                this.dialog.dismiss();
                // The same decoded string serves as both the extra name and the map key it reads;
                // String.valueOf turns a missing entry into the text null.
                pictureCallback.activity.startActivity(new Intent(pictureCallback.activity.context, BrowserActivity.class).putExtra(PictureBingActivity$1.decodeString("401f06"), String.valueOf(this.map.get(PictureBingActivity$1.decodeString("401f06")))));
                return;
            default:
                WallpaperTwoActivity$3 wallpaperCallback = (WallpaperTwoActivity$3) this.callback;
                wallpaperCallback.getClass();
                this.dialog.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = wallpaperCallback.this$0;
                ((ClipboardManager) wallpaperTwoActivity.context.getSystemService(WallpaperTwoActivity$3.decodeString("171d170b001f1c0104"))).setPrimaryClip(ClipData.newPlainText(WallpaperTwoActivity$3.decodeString("171d170b001f1c0104"), String.valueOf(this.map.get(WallpaperTwoActivity$3.decodeString("1d1618")))));
                Toast.makeText(wallpaperTwoActivity.context, WallpaperTwoActivity$3.decodeString("91533b7a7f2c427c0a677d07"), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
