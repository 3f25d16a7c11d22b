// Stand-in for XXPermissions (com.hjq.permissions, not served here): starts a settings page through a
// context, under the obfuscated names the callers use.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;

public final class u637u643u632ufeb9_2 {
    private u637u643u632ufeb9_2() {
    }

    public static void ﺵﺱﻭع(u628ufe99u630u646_2 starter, Intent intent) {
        starter.context.startActivity(intent);
    }

    /** What the page is started from. */
    public static final class u628ufe99u630u646_2 {
        final Context context;

        public u628ufe99u630u646_2(Context context) {
            this.context = context;
        }
    }
}
