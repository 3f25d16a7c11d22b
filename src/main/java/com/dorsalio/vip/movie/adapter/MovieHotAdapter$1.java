package com.dorsalio.vip.movie.adapter;

/** Click on a hot title of MovieHotAdapter (MultiCallback's movie-search branch opens the search with it). */
public class MovieHotAdapter$1 {
    /**
     * The adapter this click belongs to.
     */
    public final MovieHotAdapter this$0;

    public MovieHotAdapter$1(MovieHotAdapter adapter) {
        this.this$0 = adapter;
    }

    // Decodes an obfuscated hex string
    public static String stringDecrypt(String data) {
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] b = new byte[length];
            for (int i = 0; i < length; i++) {
                b[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // Both masks are fixed here: 0x2d for the first byte and 0x3c for the chain through
            // the rest.
            b[0] = (byte) (b[0] ^ 0x2d);
            for (int i = 1; i < length; i++) {
                b[i] = (byte) ((b[i - 1] ^ b[i]) ^ 0x3c);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
