package com.bramerel.vip.utils;

public final class AppConfig {
    /** Keys of the remote config entries the update and notice dialogs show. */
    public enum DataKey {
        LATEST_VERSION, FORCE_UPDATE, UPDATE_TITLE, UPDATE_CONTENT,
        UPDATE_BUTTON1, UPDATE_BUTTON2, UPDATE_BUTTON3, UPDATE_BUTTON3_URL,
        NOTICE_TITLE, NOTICE_CONTENT, NOTICE_IMAGE,
        NOTICE_BUTTON1, NOTICE_BUTTON2, NOTICE_BUTTON3, NOTICE_BUTTON3_URL,
        SHARE_TEXT;

        /**
         * id is the constant's own name, so renaming a constant changes the config key it reads.
         */
        public final String id = name();
    }
}
