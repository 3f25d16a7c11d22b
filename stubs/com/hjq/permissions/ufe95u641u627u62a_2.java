// Stand-in for XXPermissions (com.hjq.permissions, not served here): XXPermissions under the obfuscated
// name and method names that most callers use.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class ufe95u641u627u62a_2 extends XXPermissions {
    public ufe95u641u627u62a_2(Context context) {
        super(context);
    }

    /** permission(String) */
    public void ﺯﺵتﻝ(String permission) {
        permission(permission);
    }

    /** request(OnPermissionCallback) */
    public void بﺙذن(u62bu64au63au647_2 callback) {
        request(callback);
    }

    /** isGranted(Context, String) */
    public static boolean ﻝبـق(Context context, String permission) {
        return isGranted(context, permission);
    }

    /** startPermissionActivity(Activity, List) */
    public static void ﺵﺱﻭع(Activity activity, List<String> permissions) {
        startPermissionActivity(activity, permissions);
    }
}
