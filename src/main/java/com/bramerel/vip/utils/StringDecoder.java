/*
 * Holds two decoders that use ChoiceDialog's pair-to-byte scheme with different XOR constants.
 * Loading the class runs decodeCheck twice and discards the results.
 */
package com.bramerel.vip.utils;

public final class StringDecoder {
    public static final int VERSION = 0;

    static {
        decodeCheck("");
        decodeCheck("");
    }

    /**
     * Same decoding as decode, but with the constants 'a' and 32. The String is built and dropped,
     * so only logged exceptions are observable.
     */
    public static void decodeCheck(String key) {
        try {
            int length = (key.length() / 2);
            char[] charArray = key.toCharArray();
            String MASK = "";
            byte[] buf = new byte[length];
            for (int i = 0; i < length; i++) {
                buf[i] = (byte) ((MASK.indexOf(charArray[i * 2]) << 4) | MASK.indexOf(charArray[(i * 2) + 1]));
            }
            buf[0] = (byte) (buf[0] ^ 'a');
            for (int i2 = 1; i2 < length; i2++) {
                buf[i2] = (byte) ((buf[i2 - 1] ^ buf[i2]) ^ 32);
            }
            new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String decode(String key) {
        try {
            int length = (key.length() / 2);
            char[] charArray = key.toCharArray();
            String MASK = "";
            byte[] buf = new byte[length];
            for (int i = 0; i < length; i++) {
                buf[i] = (byte) ((MASK.indexOf(charArray[i * 2]) << 4) | MASK.indexOf(charArray[(i * 2) + 1]));
            }
            // XOR with 0 leaves bytes unchanged, so each output byte is the previous output XOR
            // the raw byte; raw 0x41 after 0x03 yields 0x42.
            buf[0] = (byte) (buf[0] ^ 0);
            for (int i2 = 1; i2 < length; i2++) {
                buf[i2] = (byte) ((buf[i2 - 1] ^ buf[i2]) ^ 0);
            }
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
