/*
 * Reads two response headers whose names come from decoded constants and returns their values as a
 * two-element array, in that order. It is abstract, so subclasses supply whatever else the
 * ResponseParser base requires. The decoder uses its own seed and key constants.
 */
package com.bramerel.vip.utils;

import okhttp3.Response;

/**
 * Parses two specific headers from the response.
 */
public abstract class TwoHeaderResponseParser extends HttpHelper.ResponseParser<String[]> {
    /** Decodes a hex string with a chained XOR, keyed by 0x7f and seeded by 0x53. */
    public static String decodeHexXor(String hex) {
        // Each pair of lowercase hex digits becomes one byte. Byte 0 is XORed with 0x53, and each
        // later byte is XORed with the decoded previous byte and then with 0x7f. Example "5471":
        // byte 0 is 0x54^0x53 = 0x07, and byte 1 is 0x71^0x07^0x7f = 0x09. An empty input throws
        // inside the loop and yields "".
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

            byte key       = 0x7f;
            byte firstByte = (byte) (bytes[0] ^ 0x53);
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

    /**
     * Parses two headers from the response.
     */
    @Override
    public final Object parseHeaders(Response response) {
        // The header names are decoded again on every call. OkHttp returns null for an absent
        // header, so a missing header leaves null in its slot.
        return new String[]{
                response.header(decodeHexXor("30737e656e7465262672766a")),
                response.header(decodeHexXor("30737e656e7465263e7674766c63"))
        };
    }
}
