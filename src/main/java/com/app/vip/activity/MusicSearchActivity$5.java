/*
 * Handles a track search reply. The JSON text is parsed into a map, one decoded key is read as a
 * list of maps, and that list becomes a new MusicAdapter on the activity's RecyclerView, with
 * listeners for item clicks and more clicks. Each success replaces the previous adapter as a
 * whole. A failure only closes the shared dialog and leaves the shown list as it was.
 */
package com.app.vip.activity;

import com.dorsalio.vip.utils.DialogUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class MusicSearchActivity$5 extends callback.ResponseCallback {
    public final  MusicSearchActivity activity;

    public MusicSearchActivity$5(MusicSearchActivity musicSearchActivity) {
        super();
        this.activity = musicSearchActivity;
    }

    @Override
    public final void onSuccess(final java.lang.Object obj) {
        final java.lang.String url_music = (java.lang.String) obj;
        MusicSearchActivity musicSearchActivity = this.activity;
        // Closing the dialog before parsing ensures it closes even when the reply is malformed.
        DialogUtils.dismissDialog();
        try {
            HashMap<String, Object> code = (HashMap<String, Object>) new com.google.gson.Gson().fromJson(url_music, new MusicSearchActivity$6$1().getType());
            // The list value is serialized back to JSON and parsed with MusicSearchActivity$6$2,
            // so each row becomes a HashMap. A missing key parses to null; the adapter then
            // receives null.
            final java.util.ArrayList list = (java.util.ArrayList) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(code.get(MusicSearchActivity$5.decodeString("01647678627d60"))), new MusicSearchActivity$6$2().getType());
            // The transition is started before setAdapter, so replacing the rows is animated.
            androidx.transition.TransitionManager.beginDelayedTransition(musicSearchActivity.binding.rv, new androidx.transition.AutoTransition());
            final com.dorsalio.vip.adapter.MusicAdapter musicAdapter = new com.dorsalio.vip.adapter.MusicAdapter(list);
            musicAdapter.setOnItemClickListener(new com.google.android.exoplayer2.analytics.TrackSearchSongClickListener(this, musicAdapter));
            musicAdapter.setOnMoreClickListener(new com.google.android.exoplayer2.PlayerListenerAdapter(this));
            com.dorsalio.vip.databinding.ActivityMusicSearchBinding binding = musicSearchActivity.binding;
            RecyclerView rv = binding.rv;
            rv.setAdapter(musicAdapter);

        } catch (final com.google.gson.JsonSyntaxException | java.lang.NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same chained scheme as MusicSearchActivity$1.decodeString, but the first byte is XORed with
     * 0x60 and the key is 103, so strings encoded for one class do not decode correctly in the
     * other.
     */
    public static java.lang.String decodeString(final java.lang.String hexString) {
        try {
            final int len = hexString.length() / 2;
            final char[] hexChars = hexString.toCharArray();
            final byte[] keyBytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                keyBytes[i] = (byte) ("0123456789abcdef".indexOf(hexChars[i * 2]) << 4 | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }
            final byte key = (byte) 103;
            byte last = (byte) (keyBytes[0] ^ 0x60);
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
