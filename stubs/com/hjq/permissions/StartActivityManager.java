// Stand-in for XXPermissions' StartActivityManager (com.hjq.permissions, not served here): starts a
// settings page through a context.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;

public final class StartActivityManager {
    private StartActivityManager() {
    }

    public static void startActivity(StartActivityDelegateContextImpl starter, Intent intent) {
        starter.context.startActivity(intent);
    }

    /** What the page is started from. */
    public static final class StartActivityDelegateContextImpl {
        final Context context;

        public StartActivityDelegateContextImpl(Context context) {
            this.context = context;
        }
    }
}
