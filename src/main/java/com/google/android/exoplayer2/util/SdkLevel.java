/*
 * SDK_INT is copied from Build.VERSION once, when this class is initialised.
 */
package com.google.android.exoplayer2.util;

import android.os.Build;

/** The SDK level the player's deferred callbacks read. */
public final class SdkLevel {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
