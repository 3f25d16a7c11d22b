/*
 * Handles an artist search reply. The top-level JSON is parsed with MusicSearchActivity$1$1, and
 * one decoded key is read as a list of maps through MusicSearchActivity$1$2. That list then
 * becomes a new MusicAdapter on the activity's RecyclerView, with item and more-click listeners
 * bound to this callback. Unlike the track search callback, the adapter swap here is not animated.
 */
package com.app.vip.activity;

import com.dorsalio.vip.utils.DialogUtils;
import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.adapter.MusicAdapter;
import com.dorsalio.vip.databinding.ActivityMusicSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchActivity$6 extends callback.ResponseCallback {
    public final  MusicSearchActivity activity;

    public MusicSearchActivity$6(MusicSearchActivity musicSearchActivity) {
        super();
        this.activity = musicSearchActivity;
    }

    @SuppressLint({"SimpleDateFormat"})
    @Override
    public final void onSuccess(final java.lang.Object obj) {
        final java.lang.String url_artist = (java.lang.String) obj;
        MusicSearchActivity musicSearchActivity = this.activity;
        // The shared dialog is dismissed before parsing, so a malformed reply still closes it.
        DialogUtils.dismissDialog();
        try {
            HashMap data = (HashMap) new com.google.gson.Gson().fromJson(url_artist, new MusicSearchActivity$1$1().getType());
            // Serializing the value back to JSON and parsing it again makes each row a HashMap. A
            // missing key yields a null list.
            final ArrayList artistList = (ArrayList) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(data.get(decodeString("3f67796575707a6578"))), new MusicSearchActivity$1$2().getType());
            final MusicAdapter musicAdapter = new MusicAdapter(artistList);
            musicAdapter.setOnItemClickListener(new com.google.android.exoplayer2.analytics.ArtistSearchSongClickListener(this, musicAdapter));
            // ViewCallbacks is given this callback and the constant 4, passed as they stand.
            musicAdapter.setOnMoreClickListener(new com.google.android.exoplayer2.ViewCallbacks(this, 4));
            ActivityMusicSearchBinding binding = musicSearchActivity.binding;
            RecyclerView recyclerView = binding.rv;
            recyclerView.setAdapter(musicAdapter);
        } catch (final JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same chained XOR decoding as the other callbacks, here with 0x52 for the first byte and 127
     * as the key.
     */
    public static java.lang.String decodeString(final java.lang.String hexString) {
        try {
            final int len = hexString.length() / 2;
            final char[] hexChars = hexString.toCharArray();
            final byte[] keyBytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                keyBytes[i] = (byte) ("0123456789abcdef".indexOf(hexChars[i * 2]) << 4 | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }
            final byte key = (byte) 127;
            byte last = (byte) (keyBytes[0] ^ 0x52);
            keyBytes[0] = last;
            for (int k = 1; k < len; ++k) {
                last = (byte) (last ^ keyBytes[k] ^ key);
                keyBytes[k] = last;
            }
            return new String(keyBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(final java.lang.Exception e) {
        DialogUtils.dismissDialog();
    }
}
