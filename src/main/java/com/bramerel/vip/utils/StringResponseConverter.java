/*
 * Turns an OkHttp response into a String by reading the whole body into memory and decoding it
 * with a charset whose name is built from a hex constant.
 */
package com.bramerel.vip.utils;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringResponseConverter extends HttpUtils.ResponseConverter<String> {
    @Override
    public final Object convert(Response response) throws IOException {
        byte[] body = response.body().bytes();
        String charsetName;
        try {
            char[] charArray = "623b4e3f3c3d".toCharArray();
            byte[] bytes = new byte[6];
            int length = 0;
            while (length < bytes.length) {
                bytes[length] = (byte) (("0123456789abcdef".indexOf(charArray[length * 2]) << 4) | "0123456789abcdef".indexOf(charArray[length * 2 + 1]));
                length++;
            }
            // This is the same XOR chain as DialogUtils.decodeString, but with 37 for the first
            // byte and 62 between bytes; the six decoded bytes form the charset name. If this step
            // throws, charsetName is empty and the final decode below fails.
            byte b = 62;
            byte b2 = (byte) (37 ^ bytes[0]);
            bytes[0] = b2;
            length = 1;
            while (length < bytes.length) {
                b2 = (byte) (b2 ^ bytes[length] ^ b);
                bytes[length] = b2;
                length++;
            }
            charsetName = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            charsetName = "";
        }
        return new String(body, charsetName);
    }
}
