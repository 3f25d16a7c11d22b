/*
 * Receives the outcome of an XXPermissions request started by PermissionRequestListener. Both
 * classes share the same dialog, consumer and one-element boolean array. When every permission is
 * granted it dismisses the dialog and runs the consumer through StorageUtils.runWithPermission. It
 * stores that call's result in resultFlags[0], so the caller holding the array can read it later,
 * and shows one of two toasts depending on it. On denial it either hands off to XXPermissions or
 * shows a short toast.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public final class PermissionCallback implements com.hjq.permissions.OnPermissionCallback {
    public final Activity activity;
    public final AlertDialog dialog;
    public final boolean[] resultFlags;
    public final Consumer callback;

    public PermissionCallback(Activity act, AlertDialog dlg, Consumer contentUriConsumer, boolean[] statusArr) {
        this.dialog = dlg;
        this.resultFlags = statusArr;
        this.activity = act;
        this.callback = contentUriConsumer;
    }

    /**
     * Same hex-pair decoding as the other helpers in this package, with 65 for the first byte and
     * 13 for each later step; failures return an empty string.
     */
    public static String decodeString(final String input) {
        try {
            byte[] bytes = new byte[input.length() / 2];
            final int len = input.length() / 2;
            final char[] ci = input.toCharArray();
            final byte[] b = new byte[len];
            for (int i = 0; i < len; ++i) {
                int highNibble = "0123456789abcdef".indexOf(ci[i * 2]) << 4;
                int lowNibble = "0123456789abcdef".indexOf(ci[i * 2 + 1]);
                b[i] = (byte)(highNibble | lowNibble);
            }

            int mask = 65;
            bytes[0] = (byte)(b[0] ^ mask);
            for (int i = 1; i < len; ++i) {
                bytes[i] = (byte)(bytes[i - 1] ^ b[i] ^ 13);
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void onGranted(@NotNull ArrayList permissions, boolean allGranted) {
        // A partial grant does nothing here; the dialog stays open and resultFlags is left
        // unchanged.
        if (allGranted) {
            this.dialog.dismiss();
            Activity act = this.activity;
            Consumer consumer = this.callback;
            boolean processed;
            // resultFlags must have at least one element; index 0 carries the outcome back to
            // whoever created the array.
            this.resultFlags[0] = processed = StorageUtils.runWithPermission(act, consumer);
            if (processed) {
                Toast.makeText(this.activity, decodeString("a46a27404538737613677d047a7e2a564a155c6315786218"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.activity, decodeString("a46a27404538737613677d047a7e2a564a155f4c1854511c"), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onDenied(@NotNull ArrayList permissions, boolean permanentlyDenied) {
        Activity act = this.activity;
        // Permanently denied permissions are passed to XXPermissions.startPermissionActivity;
        // otherwise the user only sees a toast and may retry.
        if (permanentlyDenied) {
            com.hjq.permissions.XXPermissions.startPermissionActivity(act, permissions);
        } else {
            Toast.makeText(act, decodeString("a96b345f67147d7613677d04784c1854511c"), Toast.LENGTH_SHORT).show();
        }
    }
}
