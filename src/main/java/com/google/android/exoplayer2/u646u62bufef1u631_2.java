package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import java.io.IOException;

public class u646u62bufef1u631_2 extends IOException {
    public final int فمضﺝ;
    public final boolean ﻝجﻭق;

    /**
     * flag and code are stored as given; the factories below fix both.
     */
    public u646u62bufef1u631_2(@Nullable String message, @Nullable Exception cause, boolean flag, int code) {
        super(message, cause);
        this.ﻝجﻭق = flag;
        this.فمضﺝ = code;
    }

    public static u646u62bufef1u631_2 ﻝبـق(@Nullable RuntimeException cause, @Nullable String message) {
        // Wraps a runtime failure, with flag true and code 1.
        return new u646u62bufef1u631_2(message, cause, true, 1);
    }

    public static u646u62bufef1u631_2 ﺯﺵتﻝ(@Nullable String message, @Nullable Exception cause) {
        // Same flag as above but code 4.
        return new u646u62bufef1u631_2(message, cause, true, 4);
    }

    public static u646u62bufef1u631_2 بﺙذن(@Nullable String message) {
        // No cause; flag false, code 1.
        return new u646u62bufef1u631_2(message, null, false, 1);
    }
}
