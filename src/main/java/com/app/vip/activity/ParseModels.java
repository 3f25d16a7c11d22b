package com.app.vip.activity;

/**
 * Holds the parse service models only.
 */
public final class ParseModels {
    // One parse result as the parse service returns it (filled by Gson).
    public static final class ParseResult {
        /**
         * Gson fills these fields by reflection. There are no setters, and a field absent from the
         * reply stays null.
         */
        private String url;
        private String playUrl;
        private String text;

        public String getUrl() {
            return url;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getText() {
            return text;
        }
    }
}
