/*
 * Callback whose result arrives as a String array. The UI update is posted onto the owning
 * activity's main thread through a MediaLoadRunnable that carries the array and the original URL.
 * Also provides a static helper that decodes hex strings using a chained XOR.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.bramerel.vip.utils.TwoHeaderResponseParser;

public final class ShortVideoCallback extends TwoHeaderResponseParser {
    public final ShortVideoActivity$1 owner;
    public final String url;

    public ShortVideoCallback(ShortVideoActivity$1 owner, String str) {
        this.owner = owner;
        this.url = str;
    }

    // Decodes a lowercase hex string whose bytes are chained together with XOR
    public static String decodeHexXor(String hexStr) {
        // Each pair of lowercase hex digits becomes one byte; with an odd length the last digit is
        // ignored, and an empty input throws on bytes[0] and returns "".
        try {
            int length = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Uppercase digits are not found in the lowercase alphabet, so the input must use
                // lowercase hex.
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[pos]) << 4) | "0123456789abcdef".indexOf(chars[pos + 1]));
            }
            // The first byte is XORed with 25; each later byte is XORed with the previous output
            // and 115. For example, "7873" gives 0x78^0x19=0x61, then 0x61^0x73^0x73=0x61, which
            // is "aa".
            byte prev = (byte) (bytes[0] ^ 25);
            bytes[0] = prev;
            for (int j = 1; j < length; j++) {
                prev = (byte) (prev ^ bytes[j] ^ 115);
                bytes[j] = prev;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onSuccess(Object obj) {
        // The cast assumes the parser delivers a String array, and runOnUiThread is needed because
        // this callback may run off the main thread.
        String[] result = (String[]) obj;
        ((Activity) this.owner.this$0.context).runOnUiThread(new MediaLoadRunnable(this, result, this.url, 0));
    }

    @Override
    public final void onFailure(Exception exc) {
    }
}
