// Stand-in for XXPermissions (com.hjq.permissions, not served here): checks runtime permissions with
// ContextCompat and asks for the missing ones through the activity's result registry.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissions {
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public XXPermissions(Context context) {
        this.context = context;
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * Reports at once when everything is granted; otherwise asks the user, then reports the granted
     * ones (allGranted when none is left) and the denied ones (doNotAskAgain when the system will no
     * longer show its dialog for any of them).
     */
    public void request(OnPermissionCallback callback) {
        ComponentActivity activity = (ComponentActivity) PermissionUtils.findActivity(context);
        ArrayList<String> asked = new ArrayList<>(permissions);
        if (PermissionApi.isGrantedPermissions(activity, asked)) {
            callback.onGranted(asked, true);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        // This stub puts every listed permission into one runtime request, the overlay one
        // included; the library sends special permissions to their settings pages instead.
        launcher.add(activity.getActivityResultRegistry().register("XXPermissions#" + REQUESTS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    ArrayList<String> granted = new ArrayList<>();
                    ArrayList<String> denied = new ArrayList<>();
                    boolean doNotAskAgain = true;
                    for (String permission : asked) {
                        if (isGranted(activity, permission)) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            doNotAskAgain &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, doNotAskAgain);
                    }
                }));
        launcher.get(0).launch(asked.toArray(new String[0]));
    }

    public static boolean isGranted(Context context, String permission) {
        return PermissionApi.isGrantedPermissions(context, Collections.singletonList(permission));
    }

    /** Opens the system settings page where the user can grant these permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        StartActivityManager.startActivity(new StartActivityManager.StartActivityDelegateContextImpl(activity),
                PermissionApi.getSmartPermissionIntent(activity, permissions));
    }
}
