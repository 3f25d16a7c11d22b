/*
 * Callback for a song-detail reply. It unwraps the reply in three Gson passes, each writing a
 * nested value back to JSON and reparsing it as a map. It then requests a play address built from
 * the innermost map and wires the bottom bar and the download card to the song and data maps.
 * Malformed JSON or a missing level dismisses the loading dialog; on success the dialog is left
 * open for the next callback.
 */
package com.app.vip.activity;

import com.dorsalio.vip.databinding.ActivityMusicSearchBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

/**
 * Handles the details of the song to play: asks its play address (MusicPreparedCallback starts the
 * player), and wires the bottom bar to the play dialog and the download card to downMusic.
 */
public final class MusicSearchActivity$2 extends callback.ResponseCallback {
    /**
     * Enclosing activity whose binding receives the new listeners.
     */
    public final MusicSearchActivity this$0;

    public MusicSearchActivity$2(MusicSearchActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public final void onSuccess(final Object obj) {
        final String str = (String) obj;
        try {
            // A missing key at any level gives null, and the next get then throws the
            // NullPointerException caught below.
            HashMap code = (HashMap) new com.google.gson.Gson().fromJson(str, new MusicSearchActivity$5$1().getType());
            HashMap data = (HashMap) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(code.get(MusicSearchActivity.stringDecrypt("", 0))), new MusicSearchActivity$5$2().getType());
            HashMap song = (HashMap) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(data.get(MusicSearchActivity.stringDecrypt("", 0))), new MusicSearchActivity$5$3().getType());
            WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
            // The address is a decoded prefix plus one field of the innermost map.
            request.url = MusicSearchActivity.stringDecrypt("", 0) + song.get(MusicSearchActivity.stringDecrypt("", 0));
            request.build().enqueue(new MusicPreparedCallback(this));
            ActivityMusicSearchBinding binding = this.this$0.binding;
            binding.bottom.setOnClickListener(new SearchClickListener(this, song, data));
            // Both values are turned into text with String.valueOf, so a missing one becomes the
            // text null.
            binding.downCard.setOnClickListener(new ItemClickListener(this, String.valueOf(song.get(MusicSearchActivity.stringDecrypt("", 0))), String.valueOf(data.get(MusicSearchActivity.stringDecrypt("", 0))), 0));
        } catch (final com.google.gson.JsonSyntaxException | NullPointerException e) {
            DialogUtils.dismissDialog();
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(final Exception e) {
        DialogUtils.dismissDialog();
    }
}
