package androidx.activity.result;

public final class u628ufe99u630u646_2 {
    /** A builder that starts with s, for the caller to append to. */
    public static StringBuilder ﺯﺵتﻝ(String s) {
        // A null s throws here, because StringBuilder needs a string to start from.
        return new StringBuilder(s);
    }
}
