/*
 * Wraps a string in a new StringBuilder so callers can keep appending.
 */
package androidx.activity.result;

public final class StringBuilders {
    /** A builder that starts with s, for the caller to append to. */
    public static StringBuilder startWith(String s) {
        return new StringBuilder(s);
    }
}
