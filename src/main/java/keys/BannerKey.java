/*
 * An enum with a single constant, TYPE.
 */
package keys;

public enum BannerKey {
    TYPE
}
