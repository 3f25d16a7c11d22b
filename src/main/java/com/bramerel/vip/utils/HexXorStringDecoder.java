/*
 * Holds one static decoder that differs from the other chained-XOR decoders only in its seed and
 * key constants.
 */
package com.bramerel.vip.utils;

/** Decodes a hex string with a chained XOR, keyed by 0x78 and seeded by 0x61. */
public final class HexXorStringDecoder {

    /**
     * Each pair of lowercase hex digits becomes one byte. Byte 0 is XORed with 0x61, and each
     * later byte is XORed with the decoded previous byte and then with 0x78. Example "1278": byte
     * 0 is 0x12^0x61 = 0x73, and byte 1 is 0x78^0x73^0x78 = 0x73. An empty string throws inside
     * the do-while and yields "".
     */
    public static String decodeHexXor(String hex) {
        try {
            final String REFERENCE_HEX = "0123456789abcdef";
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

            byte key       = 0x78;
            byte firstByte = (byte) (bytes[0] ^ 0x61);
            bytes[0] = firstByte;

            for (i = 1; i < byteCount; ++i) {
                byte rolled = (byte) (bytes[i] ^ firstByte);
                byte result = (byte) (rolled ^ key);
                bytes[i] = result;
                firstByte = result;
            }

            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
