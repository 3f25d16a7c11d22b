package androidx.concurrent.futures;

public final class ufeafufeb5u62aufedd {
    /** a, b and c joined in that order. */
    public static String بﺙذن(String a, String b, String c) {
        // A null argument becomes the text "null" rather than throwing.
        return a + b + c;
    }
}
