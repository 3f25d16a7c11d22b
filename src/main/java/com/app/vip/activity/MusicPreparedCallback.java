/*
 * Handles the reply to a music request. On success it resets the activity's MediaPlayer, sets as
 * its data source the text cut out of the response between two decoded markers, and starts
 * asynchronous preparation with prepared and completion listeners attached. On failure it only
 * dismisses the current dialog. decryptString decodes the marker strings.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;

import com.dorsalio.vip.utils.DialogUtils;

import java.io.IOException;

import network.ResponseCallback;

public final class MusicPreparedCallback extends ResponseCallback {

    public final MusicSearchActivity$2 activity;

    public MusicPreparedCallback(MusicSearchActivity$2 activity) {
        this.activity = activity;
    }

    // Decodes a hex string and reverses its chained XOR encoding.
    public static String decryptString(String s) {
        try {
            // len rounds down, so an odd trailing hex character is ignored.
            int len = s.length() / 2;
            char[] hexChars = s.toCharArray();
            byte[] data = new byte[len];

            String hexDigits = "0123456789abcdef";
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                int hi = hexDigits.indexOf(hexChars[idx]) << 4;
                int lo = hexDigits.indexOf(hexChars[idx + 1]);
                data[i] = (byte) (hi | lo);
            }

            byte key = (byte) 116;
            // With an empty input len is 0, so reading data[0] throws. The catch then returns an
            // empty string.
            byte first = (byte) (data[0] ^ 0x1d);
            data[0] = first;
            byte prev = first;
            for (int i = 1; i < len; i++) {
                // Each output byte depends on the byte decoded just before it, so the bytes must
                // be decoded in order, starting from the first.
                byte decrypted = (byte) ((data[i] ^ key) ^ prev);
                prev = decrypted;
                data[i] = decrypted;
            }

            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onSuccess(Object responseData) {
        String res = (String) responseData;
        try {
            MediaPlayer player = MusicSearchActivity.getPlayer(this.activity.this$0);
            // reset returns the player to its idle state. MediaPlayer accepts setDataSource only
            // in that state, so skipping this step would make the call throw
            // IllegalStateException.
            player.reset();

            MediaPlayer player2 = MusicSearchActivity.getPlayer(this.activity.this$0);
            Context context = this.activity.this$0.context;
            String str3 = decryptString("68736a25");
            String str4 = decryptString("17");
            player2.setDataSource(DialogUtils.substringBetween(res, str3, str4));
            MusicSearchActivity.getPlayer(this.activity.this$0).prepareAsync();

            // These listeners are attached after prepareAsync has already been called on the same
            // player.
            MusicSearchActivity.getPlayer(this.activity.this$0)
                    .setOnPreparedListener(new MusicPreparedListener(this, 1));
            MusicSearchActivity.getPlayer(this.activity.this$0)
                    .setOnCompletionListener(new PlayerCompletionListener(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
