/*
 * Defines a checked IO exception for content that could not be parsed, carrying a malformed flag
 * and an integer code; the static factories fix that pair so callers pick a case by method rather
 * than by values.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Being an IOException, it is caught by any handler for IO failures.
 */
public class ContentParserException extends IOException {
    /**
     * Both fields are final and public, so they are read directly and never change.
     */
    public final int dataType;
    public final boolean contentIsMalformed;

    /**
     * flag and code are stored as given; the factories below fix both.
     */
    public ContentParserException(@Nullable String message, @Nullable Exception cause, boolean flag, int code) {
        super(message, cause);
        this.contentIsMalformed = flag;
        this.dataType = code;
    }

    public static ContentParserException createForMalformedContainer(@Nullable RuntimeException cause, @Nullable String message) {
        // Wraps a runtime failure, with flag true and code 1.
        return new ContentParserException(message, cause, true, 1);
    }

    public static ContentParserException createForMalformedManifest(@Nullable String message, @Nullable Exception cause) {
        // Same flag as above but code 4.
        return new ContentParserException(message, cause, true, 4);
    }

    public static ContentParserException createForUnsupportedContainerFeature(@Nullable String message) {
        // No cause; flag false, code 1.
        return new ContentParserException(message, null, false, 1);
    }
}
