/*
 * Final, memberless class whose one shared instance is reached through the static instance field.
 */
package common;

public final class Holder {
    public static final Holder instance = new Holder();
}
