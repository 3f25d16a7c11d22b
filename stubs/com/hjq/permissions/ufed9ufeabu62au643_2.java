// Stand-in for XXPermissions (com.hjq.permissions, not served here): finds the activity behind a
// context, under the obfuscated names the callers use.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ufed9ufeabu62au643_2 {
    private ufed9ufeabu62au643_2() {
    }

    /** The activity the context is or wraps, or null. */
    public static Activity ﻭﻍﺫﻉ(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
