package androidx.concurrent.futures;

public final class u628ufe99u630u646_2 {
    /** Appends a, then b, to builder and returns the whole text. */
    public static String ﻝبـق(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        // The result also holds whatever builder already contained, not only a and b.
        return builder.toString();
    }
}
