// Stand-in for XXPermissions (com.hjq.permissions, not served here): OnPermissionCallback under the
// obfuscated name and method names that most callers use.
package com.hjq.permissions;

import java.util.ArrayList;

public interface u62bu64au63au647_2 extends OnPermissionCallback {
    /** Granted permissions; allGranted when nothing asked for was denied. */
    void بﺙذن(ArrayList<String> permissions, boolean allGranted);

    /** Denied permissions; doNotAskAgain when the system will not ask for them any more. */
    default void ﺵﺱﻭع(ArrayList<String> permissions, boolean doNotAskAgain) {
    }

    @Override
    default void onGranted(ArrayList<String> permissions, boolean allGranted) {
        بﺙذن(permissions, allGranted);
    }

    @Override
    default void onDenied(ArrayList<String> permissions, boolean doNotAskAgain) {
        ﺵﺱﻭع(permissions, doNotAskAgain);
    }
}
