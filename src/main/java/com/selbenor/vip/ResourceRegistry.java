package com.selbenor.vip;

import com.dorsalio.vip.service.db.ConfigDbCache;

// Reads the remote config kept in ConfigDbCache; a key is named by its string form. Absent values read as null ("" as text).
public final class ResourceRegistry {
    public static Object getCached(Object key) {
        // The key goes through String.valueOf, so a null key looks up "null".
        return ConfigDbCache.get(null, String.valueOf(key));
    }

    public static Object getValue(Object key) {
        return getCached(key);
    }

    public static String getText(Object key) {
        Object value = getValue(key);
        // A null value reads as "", and anything else by its string form; for example, 3 becomes
        // "3".
        return value == null ? "" : String.valueOf(value);
    }

    public static String getRes(Object key) {
        return getText(key);
    }
}
