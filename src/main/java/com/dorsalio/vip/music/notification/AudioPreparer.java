/*
 * Handles a network reply by parsing it as a JSON object, reading one field as an audio address
 * and giving it to the player that MediaService shares, which then prepares it asynchronously;
 * stringDecrypt supplies the field name.
 */
package com.dorsalio.vip.music.notification;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;

import network.ResponseCallback;

/** Takes the song's audio address from the answer and has the shared player prepare it. */
public final class AudioPreparer extends ResponseCallback {

    /**
     * Reads the input two characters at a time and turns each pair into one byte from their
     * positions in a lookup alphabet, then unwinds a running XOR: the first byte is XORed with
     * 0x11 and each later byte with the result before it and k.
     */
    public static String stringDecrypt(String s) {
        try {
            byte[] data = new byte[s.length() / 2];
            char[] charArray = s.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int i2 = i * 2;
                data[i] = (byte) ("".indexOf(charArray[i2]) << 4 | "".indexOf(charArray[i2 + 1]));
            }
            byte k = (byte) 9;
            byte v = (byte) (data[0] ^ 0x11);
            data[0] = v;
            for (int i3 = 1; i3 < data.length; i3++) {
                v = (byte) (v ^ data[i3] ^ k);
                data[i3] = v;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object data) {
        HashMap<String, Object> items = new Gson().fromJson((String) data, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        try {
            // setDataSource has to come before prepareAsync; if either throws, the exception is
            // only printed and no error reaches the caller.
            MediaService.getSharedMediaPlayer().setDataSource(String.valueOf(items.get(stringDecrypt(""))));
            MediaService.getSharedMediaPlayer().prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
