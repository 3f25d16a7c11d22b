/*
 * Turns an integer play count into its decimal text.
 */
package com.bumptech.glide.manager;

public final class PlayCountText {
    /** The play count as text for a button label (setText(int) would read it as a resource id). */
    public static String of(int count) {
        return String.valueOf(count);
    }
}
