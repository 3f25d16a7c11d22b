/*
 * Starts a permission request when clicked. It asks XXPermissions for one permission named by a
 * string from StorageUtils.decodeString. It wires the result to a PermissionCallback that shares
 * this listener's activity, dialog, consumer and result array. Each click builds a fresh request.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

public final class PermissionRequestListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final boolean[] resultFlags;
    public final Consumer callback;

    public PermissionRequestListener(Activity act, AlertDialog dlg, Consumer saveCallback, boolean[] statusArr) {
        this.activity = act;
        this.dialog = dlg;
        this.resultFlags = statusArr;
        this.callback = saveCallback;
    }

    @Override
    public void onClick(View view) {
        Activity act = this.activity;
        com.hjq.permissions.XXPermissions permissions = new com.hjq.permissions.XXPermissions(act);
        permissions.permission(StorageUtils.decodeString("31181d010a111a5d49020008130d170d111657741b181811150d0d0a1b06000b181a041b100c0a041115"));
        AlertDialog dlg = this.dialog;
        boolean[] flags = this.resultFlags;
        Consumer consumer = this.callback;
        // The same boolean array is passed on, so writes made in PermissionCallback.onGranted are
        // visible to whoever created this listener.
        PermissionCallback permissionCallback = new PermissionCallback(act, dlg, consumer, flags);
        permissions.request(permissionCallback);
    }
}
