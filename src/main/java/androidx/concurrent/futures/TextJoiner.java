/*
 * Concatenates three strings; a null argument appears as the text null.
 */
package androidx.concurrent.futures;

public final class TextJoiner {
    /** a, b and c joined in that order. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
