/*
 * Handles a button press inside an AlertDialog and dispatches, on a selector fixed at
 * construction, to one of four actions. Each case casts the target and the Serializable payload to
 * the types it expects: a HashMap for cases 0 and 2, and a String for case 1 and the default.
 * Cases 0, 2 and the default dismiss the dialog themselves before acting. Case 1 passes the dialog
 * to the activity instead.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.adapter.DownAdapter$1;
import com.dorsalio.vip.adapter.DownAdapter$1$1;
import com.bramerel.vip.utils.StorageUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogActionListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final AlertDialog dialog;
    public final Serializable data;

    public DialogActionListener2(Object obj, AlertDialog alertDialog, Serializable serializable, int i) {
        this.type = i;
        this.target = obj;
        this.dialog = alertDialog;
        this.data = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AvatarTwoActivity$3 avatarTwoActivity$3 = (AvatarTwoActivity$3) this.target;
                this.dialog.dismiss();
                // The selected item's map goes into a MapDownloadConsumer, which
                // StorageUtils.runWithPermission receives together with the enclosing activity.
                StorageUtils.runWithPermission(avatarTwoActivity$3.this$0, new MapDownloadConsumer(avatarTwoActivity$3, (HashMap) this.data));
                return;
            case 1:
                ((SearchPictureActivity) this.target).dismissAndDownload(this.dialog, (String) this.data, view);
                return;
            case 2:
                WallpaperTwoActivity$3 wallpaperTwoActivity$3 = (WallpaperTwoActivity$3) this.target;
                this.dialog.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = wallpaperTwoActivity$3.this$0;
                // Opens BrowserActivity with one extra, holding the map value under a decoded key
                // turned into text. String.valueOf yields the text "null" when the key is absent,
                // so the browser still starts.
                wallpaperTwoActivity.startActivity(new Intent(wallpaperTwoActivity.context, (Class<?>) BrowserActivity.class).putExtra(WallpaperTwoActivity$3.decode("01150c"), String.valueOf(((HashMap) this.data).get(WallpaperTwoActivity$3.decode("0315")))));
                return;
            // Every selector other than 0 to 2 lands here, so the target must then be a
            // DownAdapter$1$1 and the payload a URI string.
            default:
                DownAdapter$1$1 downAdapter$1$1 = (DownAdapter$1$1) this.target;
                this.dialog.dismiss();
                DownAdapter$1 downAdapter$1 = downAdapter$1$1.this$1;
                // The adapter is refreshed first. Then an intent is sent whose action is decoded
                // at runtime and whose data is the payload parsed as a URI.
                downAdapter$1.this$0.notifyDataSetChanged();
                Uri parse = Uri.parse((String) this.data);
                Intent intent = new Intent();
                intent.setAction(DownAdapter$1$1.decode("2205001c170c07404d0d101b01105045081d170c0b4a72150618"));
                intent.setData(parse);
                downAdapter$1.this$0.context.startActivity(intent);
                return;
        }
    }
}
