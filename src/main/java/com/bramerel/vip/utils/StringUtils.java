/*
 * Null-tolerant helpers for strings and values: each treats null as an ordinary input instead of
 * throwing.
 */
package com.bramerel.vip.utils;

public final class StringUtils {
    /** Returns value, or def when value is null. */
    public static <T> T nvl(T value, T def) {
        return value == null ? def : value;
    }

    public static boolean isEmpty(String str) {
        // A string of only spaces counts as not empty here; trim it first to treat it as empty.
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static String trim(String str) {
        return str == null ? null : str.trim();
    }
}
