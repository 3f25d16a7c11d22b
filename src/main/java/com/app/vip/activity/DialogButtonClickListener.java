/*
 * Click listener for a dialog button that serves two hosts, chosen by mode. Both paths dismiss the
 * dialog first. Mode 0 then starts a storage-permission flow and passes the captured map to a
 * DialogResultDispatcher. Any other mode copies one value from the map to the clipboard and shows
 * a toast.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;

import network.ResponseCallback;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 路由标识：0=SgameImageActivity$1(请求权限), 其他=WallpaperSearchActivity$3(复制到剪贴板)
    public final int mode;

    public final ResponseCallback target;

    public final AlertDialog dialog;

    public final HashMap params;

    public DialogButtonClickListener(ResponseCallback callback, AlertDialog dialog, HashMap map, int routeMode) {
        this.mode = routeMode;

        this.target = callback;
        this.dialog = dialog;
        this.params = map;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SgameImageActivity$1 host = (SgameImageActivity$1) target;

                // Dismissal happens before the permission request, so the dialog is already closed
                // whatever the request's outcome.
                dialog.dismiss();

                // The dispatcher receives the same map instance, not a copy made here.
                DialogResultDispatcher action = new DialogResultDispatcher(host, params, 1);
                // Mode 0 requests storage permission; selector 1 tells DialogResultDispatcher
                // what to do with params once granted.
                StorageUtils.runWithPermission(host.this$0, action);
                break;
            }
            default: {
                WallpaperSearchActivity$3 host = (WallpaperSearchActivity$3) target;

                dialog.dismiss();

                WallpaperSearchActivity activity = host.this$0;

                // The same argument is passed to decryptString for both the system service name
                // and the clip label on the next line.
                ClipboardManager cm = (ClipboardManager) activity.context.getSystemService(WallpaperSearchActivity$3.decryptString("5c0a001c17080b1613"));

                String label = WallpaperSearchActivity$3.decryptString("5c0a001c17080b1613");

                String key = WallpaperSearchActivity$3.decryptString("56010f");

                // String.valueOf turns a missing key into the text "null" instead of throwing, and
                // that text is what gets copied.
                cm.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(params.get(key))));

                Toast.makeText(activity.context, WallpaperSearchActivity$3.decryptString("da442c6d683b556b1d706a10"), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
