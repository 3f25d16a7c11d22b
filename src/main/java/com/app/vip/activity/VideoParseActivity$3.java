/*
 * On success the answer is read as text with String.valueOf and parsed by Gson into ParseResult. A
 * null result goes to showError; otherwise its play address goes to play. An error also goes to
 * showError. The two decoders differ only in their two constants.
 */
package com.app.vip.activity;

import com.google.gson.Gson;

import callback.ResponseCallback;

/**
 * Answer of the parse service for VideoParseActivity: the parsed address plays in the screen's
 * player. ClipboardCopyListener (copy the source address) and ActionClickListener (open it in
 * another app) act for it on the result.
 */
public class VideoParseActivity$3 extends ResponseCallback {
    public final VideoParseActivity activity;
    /**
     * Holds the same reference as activity; only this one is used by the callbacks.
     */
    public final VideoParseActivity outer;

    public VideoParseActivity$3(VideoParseActivity activity) {
        this.activity = activity;
        this.outer = activity;
    }

    // Decodes a hex string, then undoes the chained XOR
    public static String stringDecrypt(String s) {
        try {
            int len = s.length() / 2;
            // An odd length drops the last character, e.g. 9 characters give 4 bytes.
            byte[] d = new byte[len];
            for (int i = 0; i < len; i++) {
                d[i] = (byte) (("".indexOf(s.charAt(i * 2)) << 4) | "".indexOf(s.charAt(i * 2 + 1)));
            }
            // The first byte is freed by 0x69 alone.
            d[0] = (byte) (d[0] ^ 0x69);
            for (int i = 1; i < len; i++) {
                // Each later byte is XORed with the decoded byte before it and 0x1a.
                d[i] = (byte) (d[i] ^ d[i - 1] ^ 0x1a);
            }
            return new String(d, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Same scheme under the other key
    public static String decryptString(String s) {
        try {
            int len = s.length() / 2;
            byte[] d = new byte[len];
            for (int i = 0; i < len; i++) {
                d[i] = (byte) (("".indexOf(s.charAt(i * 2)) << 4) | "".indexOf(s.charAt(i * 2 + 1)));
            }
            // The first byte is freed by 0x2e alone.
            d[0] = (byte) (d[0] ^ 0x2e);
            for (int i = 1; i < len; i++) {
                // Each later byte is XORed with the decoded byte before it and 0x47.
                d[i] = (byte) (d[i] ^ d[i - 1] ^ 0x47);
            }
            return new String(d, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object result) {
        // A null result becomes the text "null", which Gson parses to null and routes to
        // showError. Malformed JSON throws out of onSuccess, because nothing here catches it.
        ParseModels.ParseResult parsed = new Gson().fromJson(String.valueOf(result), ParseModels.ParseResult.class);
        if (parsed == null) {
            VideoParseActivity.showError(outer);
            return;
        }
        // The play address is passed unchecked and may be null if the answer lacks it.
        VideoParseActivity.play(outer, parsed.getPlayUrl());
    }

    @Override
    public void onError(Exception e) {
        VideoParseActivity.showError(outer);
    }
}
