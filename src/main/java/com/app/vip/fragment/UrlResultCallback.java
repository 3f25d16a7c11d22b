/*
 * Takes a parsed result for one page address and hands it to SniffWebFragment on the UI thread.
 * onSuccess casts the result to a String array and posts a SniffUrlTask carrying that array and
 * sourceUrl through the owner's activity, while onFailure does nothing. decodeHexXor uses the same
 * pair-to-byte and chained XOR steps as SniffAudioFragment.stringDecrypt, with its own fixed key
 * and first-byte constant.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;

import com.bramerel.vip.utils.TwoHeaderResponseParser;

public class UrlResultCallback extends TwoHeaderResponseParser {
    /**
     * The fragment whose context activity runs the posted task.
     */
    public final SniffWebFragment owner;
    public final String sourceUrl;

    public UrlResultCallback(SniffWebFragment webFragment, String url) {
        this.owner = webFragment;
        this.sourceUrl = url;
    }

    /**
     * Each output byte after the first is the previous output XOR the next input byte XOR 95.
     * Input shorter than two characters makes buf[0] throw, which is caught and gives an empty
     * string.
     */
    public static String decodeHexXor(String hexData) {
        try {
            int len = hexData.length() / 2;
            char[] textArr = hexData.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) {
                buf[i] = (byte) (("".indexOf(textArr[i * 2]) << 4) |
                        ("".indexOf(textArr[i * 2 + 1])));
            }
            byte k = (byte) 95;
            // each byte is chained with the previously decoded byte and the key
            byte prev = (byte) (buf[0] ^ 0x7e);
            buf[0] = prev;
            for (int index = 1; index < len; index++) {
                prev = (byte) (prev ^ buf[index] ^ k);
                buf[index] = prev;
            }
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint({"", "NotifyDataSetChanged"})
    @Override
    public void onSuccess(Object resultData) {
        // The parser's result must be a String array; any other type throws ClassCastException
        // here.
        String[] splitArray = (String[]) resultData;
        // runOnUiThread runs the task at once when already on the UI thread and otherwise queues
        // it there.
        this.owner.context.runOnUiThread(new SniffUrlTask(this, splitArray, this.sourceUrl));
    }

    /**
     * Failures are dropped, and no task is posted for this address.
     */
    @Override
    public void onFailure(Exception ex) {
    }
}
