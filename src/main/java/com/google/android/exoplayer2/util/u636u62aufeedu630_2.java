package com.google.android.exoplayer2.util;

import android.os.Build;

/** The SDK level the player's deferred callbacks read. */
public final class u636u62aufeedu630_2 {
    /**
     * Read once when the class is initialized; it never changes while the process runs.
     */
    public static final int ﻝبـق = Build.VERSION.SDK_INT;
}
