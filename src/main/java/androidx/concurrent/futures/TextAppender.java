/*
 * Appends two strings to a builder the caller owns; the added text stays in it after the call.
 */
package androidx.concurrent.futures;

public final class TextAppender {
    /** Appends a, then b, to builder and returns the whole text. */
    public static String append(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
