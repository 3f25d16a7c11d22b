// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served here): the result
// of a permission request.
package com.hjq.permissions;

import java.util.ArrayList;

public interface OnPermissionCallback {
    void onGranted(ArrayList<String> permissions, boolean allGranted);

    default void onDenied(ArrayList<String> permissions, boolean doNotAskAgain) {
    }
}
