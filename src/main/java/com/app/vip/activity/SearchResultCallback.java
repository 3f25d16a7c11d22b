/*
 * Response callback for a music search. On success it closes the progress dialog and passes the
 * response string, with the stored params, names and index, to a DownloadTaskConsumer given to
 * StorageUtils.runWithPermission. On failure it only closes the dialog.
 */
package com.app.vip.activity;

import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;

import callback.ResponseCallback;

public final class SearchResultCallback extends ResponseCallback {
    public final MusicSearchActivity$1 owner;
    public final HashMap params;
    public final String[] names;
    public final int index;

    public SearchResultCallback(MusicSearchActivity$1 owner, HashMap params, String[] names, int index) {
        this.owner = owner;
        this.params = params;
        this.names = names;
        this.index = index;
    }

    // Decodes a hex string whose bytes are chained by XOR with a fixed key
    public static String decodeString(String str) {
        try {
            // Two hex digits make one byte, so an odd trailing character is ignored. An uppercase
            // or other non-hex character gives indexOf -1, and the byte is built from that value
            // without raising an error.
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[len];
            String hexChars = "0123456789abcdef";
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                int hi = hexChars.indexOf(chars[idx]) << 4;
                int lo = hexChars.indexOf(chars[idx + 1]);
                data[i] = (byte) (hi | lo);
            }
            byte key = (byte) 31;
            // The first byte is XORed with one constant. Each later byte is XORed with the already
            // decoded byte before it and then with key, so decoding must run front to back.
            // Example: input 6a20 gives 0x6a^0x69 = 0x03, then 0x03^0x20^0x1f = 0x3c.
            data[0] = (byte) (data[0] ^ (byte) 105);
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i]);
                data[i] = (byte) (data[i] ^ key);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // An empty input fails at data[0] with an index error, so it also returns the empty
            // string, as any other exception does.
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        DialogUtils.dismissDialog();
        try {
            // JSON syntax and null pointer errors raised during this call are printed and
            // swallowed; the dialog is already closed by then.
            StorageUtils.runWithPermission(this.owner.activity, new DownloadTaskConsumer(this, str, this.params, this.names, this.index));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // A failed request only closes the dialog; nothing is shown to the user here.
        DialogUtils.dismissDialog();
    }
}
