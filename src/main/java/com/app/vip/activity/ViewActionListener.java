/*
 * Two dialog button actions chosen by type. Type 0 dismisses the dialog and opens BrowserActivity
 * from the avatar callback's activity, with a map value as an extra. Any other type dismisses the
 * dialog, copies a map value to the clipboard through the picture callback's activity, and shows a
 * toast.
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

public final class ViewActionListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;
    public final HashMap map;
    public final ResponseCallback callback;

    public ViewActionListener(ResponseCallback responseCallback, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.type = i;
        this.callback = responseCallback;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AvatarDetailsActivity$1 avatarCallback = (AvatarDetailsActivity$1) this.callback;
                avatarCallback.getClass();
                this.dialog.dismiss();
                // Unlike the copy branch, the extra name and the map key here come from two
                // different encoded strings.
                avatarCallback.this$0.startActivity(new Intent(avatarCallback.this$0.context, BrowserActivity.class).putExtra(AvatarDetailsActivity$1.decryptText("765148"), String.valueOf(this.map.get(AvatarDetailsActivity$1.decryptText("6a525c")))));
                return;
            default:
                PictureBingActivity$1 pictureCallback = (PictureBingActivity$1) this.callback;
                pictureCallback.getClass();
                this.dialog.dismiss();
                PictureBingActivity pictureBingActivity = pictureCallback.activity;
                ((ClipboardManager) pictureBingActivity.context.getSystemService(PictureBingActivity$1.decodeString("56171d010a15160b0e"))).setPrimaryClip(ClipData.newPlainText(PictureBingActivity$1.decodeString("56171d010a15160b0e"), String.valueOf(this.map.get(PictureBingActivity$1.decodeString("401f06")))));
                Toast.makeText(pictureBingActivity.context, PictureBingActivity$1.decodeString("d059317075264876006d770d"), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
