package com.app.vip.fragment;

// Keys of the remote config and of the extras and prefs the home pages use.
public final class ConfigKeys {
    public enum ConfigKey {
        TITLE, SUBTITLE, TITLE_TEXT, SUBTITLE_TEXT, HEADER_TEXT, DESCRIPTION, NAME, CONTENT, SIZE,
        ONE_NAME, ONE_CONTENT, LINK, URL, URL_PREFIX, ID, ACTION, ICON, BANNERS, HOME_TOOLS, SHORTS,
        FOUR_LIST, TWO_LIST, TWO_TITLE, TWO_SUBTITLE, TAB_TITLE, APP_LIST, SCROLL_NOTICE;

        /**
         * Both fields equal the constant's name, so ConfigKey.URL.key and ConfigKey.URL.kind are
         * both "URL". Renaming a constant changes its key.
         */
        public final String key = name();
        public final String kind = name();
    }

    public enum Error {
        NOTICE
    }

    public enum ExtraKey {
        TARGET
    }

    public enum LockKey {
        kind
    }
}
