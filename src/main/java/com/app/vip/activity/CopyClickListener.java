/*
 * The index picks both the action and the concrete type that holder must have: index 0 expects
 * AtlasParseActivity$2, and any other value expects WallpaperTwoActivity$5, so a mismatch throws
 * ClassCastException.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;

import callback.ResponseCallback;

// Dismisses the dialog, then either hands the item to StorageUtils (index 0)
// or copies its value to the clipboard.
public final class CopyClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, negatives included, takes the clipboard branch.
     */
    public final int index;
    public final ResponseCallback holder;
    public final AlertDialog dialog;
    public final HashMap map;

    public CopyClickListener(ResponseCallback holder, AlertDialog dialog, HashMap map, int index) {
        this.index = index;
        this.holder = holder;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                AtlasParseActivity$2 host = (AtlasParseActivity$2) holder;
                dialog.dismiss();
                AtlasDownloadConsumer cb = new AtlasDownloadConsumer(host, map);
                // The dialog is closed before runWithPermission is called, and the consumer
                // carries host and map so it can act on the item when StorageUtils invokes it.
                StorageUtils.runWithPermission(host.this$0, cb);
                break;
            }
            default: {
                WallpaperTwoActivity$5 host = (WallpaperTwoActivity$5) holder;
                dialog.dismiss();
                WallpaperTwoActivity act = host.this$0;
                // The system service name and the clip label come from the same decrypt call; the
                // copied text is String.valueOf of one map entry, so a missing key copies the text
                // null.
                ClipboardManager cm = (ClipboardManager) act.context.getSystemService(WallpaperTwoActivity$5.decrypt("1f4349555e41425f5a"));
                ClipData clip = ClipData.newPlainText(WallpaperTwoActivity$5.decrypt("1f4349555e41425f5a"), String.valueOf(map.get(WallpaperTwoActivity$5.decrypt("154846"))));
                cm.setPrimaryClip(clip);
                // The toast is shown only after setPrimaryClip has returned.
                Toast.makeText(act.context, WallpaperTwoActivity$5.decrypt("990d652421721c2254392359"), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
