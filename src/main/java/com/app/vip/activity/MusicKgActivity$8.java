/*
 * Permission callback holding a dialog, an activity and a JSON object. When every requested
 * permission is granted, it dismisses the dialog, shows a loading dialog and passes the object on
 * to the activity. A partial grant goes to a separate static method instead. On denial, it either
 * opens the library's permission page or shows a toast whose text is decoded inline.
 */
package com.app.vip.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.json.JSONObject;

import com.dorsalio.vip.utils.DialogUtils;

public final class MusicKgActivity$8 implements com.hjq.permissions.OnPermissionCallback {
    public final AlertDialog capturedDialog;
    public final MusicKgActivity capturedActivity;
    public final JSONObject capturedObject;

    public MusicKgActivity$8(AlertDialog dialog, MusicKgActivity activity, JSONObject object) {
        capturedActivity = activity;
        capturedDialog = dialog;
        capturedObject = object;

    }

    @Override
    public final void onGranted(ArrayList list, boolean z) {
        final JSONObject object = capturedObject;
        final MusicKgActivity activity = capturedActivity;
        // The dialog is closed and the loading dialog shown before the granted path starts, so the
        // loading indicator is up while the activity works.
        if (z) {
            capturedDialog.dismiss();
            DialogUtils.showLoadingDialog(activity);
            MusicKgActivity.onPermissionsGranted(activity, object);

        } else {
            MusicKgActivity.onPermissionsPartlyGranted(activity, object);
        }
    }


    @Override
    public final void onDenied(ArrayList list, boolean b) {
        final MusicKgActivity activity = capturedActivity;
        // When this flag is true, the user is sent to the permission page with the denied list.
        // Otherwise only a short toast appears.
        if (b) {
            com.hjq.permissions.XXPermissions.startPermissionActivity(activity, list);
        } else {
            Context context = activity.context;
            String message;
            try {
                // Hex-decode the message and undo the running XOR chain
                char[] hexChars = "".toCharArray();
                // Exactly 18 bytes are decoded, so the hex source must supply at least 36
                // characters. Otherwise the exception is caught, logged and an empty message is
                // shown.
                byte[] bytes = new byte[18];
                for (int i = 0; i < 18; i++) {
                    bytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
                }
                byte key = (byte) 10;
                // The first byte is XORed with 0x6f. Each later byte becomes the previous decoded
                // byte XOR the stored byte XOR 10, so decoding must go front to back.
                byte value = (byte) (bytes[0] ^ 0x6f);
                bytes[0] = value;
                for (int i = 1; i < 18; i++) {
                    value = (byte) (value ^ bytes[i] ^ key);
                    bytes[i] = value;
                }
                message = new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                message = "";
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

}
