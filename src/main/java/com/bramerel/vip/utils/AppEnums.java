package com.bramerel.vip.utils;

public final class AppEnums {
    /** Keys of stored preferences and cached config entries. */
    public enum PrefKey {
        languageKey, languageIndexKey, privacyUrl, supportUrl;

        /**
         * The stored key is the constant's name; renaming one means values saved under the old
         * name are no longer found.
         */
        public final String key = name();
    }
}
