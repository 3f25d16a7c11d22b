package keys;

/**
 * One theme, DEFAULT, holding its name, a colour resource id and enabled set to true.
 */
public enum ThemeEnum {
    DEFAULT;

    public final String value = name();
    public final int color = com.selbenor.vip.R.color.main_color;
    public final boolean enabled = true;
}
