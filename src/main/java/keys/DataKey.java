package keys;

// Keys of the remote config and of the maps read from it; each constant's key is its name.
public enum DataKey {
    LineListKey, LineNameKey, LineUrlKey, ListKey, ApiListKey, TypeKey, KindKey, HeadersKey, ParamsKey,
    CONFIG_KEY, MOVIE_TABS, THEME, PATH, TWO_LIST, GOOGLE_PLAY_KEY, MARKET_KEY,
    TITLE_START, TITLE_END, IMAGE_START, IMAGE_END, SIZE_LABEL, TIME_LABEL, LANZOU_MAIN, LANZOU_ALT,
    TASK_FLAG, PACKAGE_NAME, TASK_TITLE, TASK_LEFT, TASK_RIGHT, TASK_URL;

    /**
     * All four fields equal the constant's name, so they are interchangeable; renaming a constant
     * changes the key it reads.
     */
    public final String key = name();
    public final String kind = name();
    public final String string = name();
    public final String value = name();

    public enum Config {
        BLACK_LIST
    }

    public static final class Label {
        /**
         * The nested class's binary name, e.g. keys.DataKey$Label.
         */
        public static final String VALUE = Label.class.getName();
    }

    public static final class Url {
        public static final String VALUE = Url.class.getName();
    }
}
