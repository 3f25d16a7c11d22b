/*
 * Holds one static method that turns a built-in hex literal into a UTF-8 string. Because there is
 * no input, every call does the same work and gives the same result, or "" if decoding throws.
 */
package com.bramerel.vip.utils;

/** Decodes the fixed hex string "460d12" with a chained XOR, keyed by 0x0d and seeded by 0x15. */
public final class FixedKeyStringDecoder {

    /**
     * Parses the three hex pairs into bytes. Byte 0 is XORed with 0x15, and each later byte is
     * XORed with the decoded byte before it and then with 0x0d.
     */
    public static String decodeFixedKey() {
        try {
            final String REFERENCE_HEX = "0123456789abcdef";
            String hex      = "460d12";
            int     byteCount = hex.length() / 2;
            char[]  hexChars  = hex.toCharArray();
            byte[]  bytes     = new byte[byteCount];

            int i = 0;
            do {
                int charIdx = i * 2;
                int high    = REFERENCE_HEX.indexOf(hexChars[charIdx]) << 4;
                int low     = REFERENCE_HEX.indexOf(hexChars[charIdx + 1]);
                bytes[i]    = (byte) (high | low);
            } while (++i < byteCount);

            byte key       = 0x0d;
            byte firstByte = (byte) (bytes[0] ^ 0x15);
            bytes[0] = firstByte;

            for (i = 1; i < byteCount; ++i) {
                byte rolled = (byte) (bytes[i] ^ firstByte);
                byte result = (byte) (rolled ^ key);
                bytes[i] = result;
                firstByte = result;
            }

            // Malformed UTF-8 sequences become replacement characters rather than throwing.
            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
