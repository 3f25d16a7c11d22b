/*
 * Holds three string tables built once at class load by decoding hex text with decode. Index 0 of
 * suffixes and prefixes is an empty literal rather than a decoded value.
 */
package com.bramerel.vip.utils;

public final class EncodedStrings {
    public static final String[] keys;
    public static final String[] suffixes;
    public static final String[] prefixes;

    static {
        keys = new String[]{decode("db035c"), decode("d62d49"), decode("d62f47"), decode("d62d40"), decode("d70f71"), decode("d62f5f"), decode("d71159"), decode("d62d4a"), decode("d7115f"), decode("d62c55")};
        suffixes = new String[]{"", decode("d7197d"), decode("d50f56"), decode("d7197f")};
        prefixes = new String[]{"", decode("d62d4e"), decode("d62f74"), decode("d62d4e122f74")};
    }

    /**
     * Turns each pair of lowercase hex digits into a byte. The first byte is XORed with 50 and
     * each later byte with the previous result and 113, then read as UTF-8. Any exception,
     * including the one an empty input raises at index 0, gives back an empty string.
     */
    public static String decode(String input) {
        try {
            byte[] decoded = new byte[input.length() / 2];
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] raw = new byte[length];

            int i;
            for(i = 0; i < length; ++i) {
                raw[i] = (byte)("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }

            decoded[0] = (byte)(raw[0] ^ 50);
            for(i = 1; i < length; ++i) {
                decoded[i] = (byte)(decoded[i - 1] ^ raw[i] ^ 113);
            }

            return new String(decoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
