package com.bumptech.glide.manager;

public final class ufe99u644ufea9u62c_2 {
    /** The play count as text for a button label (setText(int) would read it as a resource id). */
    public static String ﻝبـق(int count) {
        // Plain digits with no grouping: 12345 gives "12345".
        return String.valueOf(count);
    }
}
