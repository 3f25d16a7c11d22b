package keys;

public enum ThemeEnum {
    DEFAULT;

    public final String value = name();
}
