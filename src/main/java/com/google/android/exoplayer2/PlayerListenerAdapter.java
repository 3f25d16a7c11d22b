/*
 * Callback holder whose methods each cast the one stored owner to a different type and delegate to
 * it. An activity result Uri goes to AvatarMakeActivity, and an iteration-finished event reaches
 * each Player.Listener with ExoPlayerImpl as the player. An item click opens
 * ShortVideoTestActivity's item menu, and a more-click on a music row calls
 * MusicSearchActivity.downMusic. Which method may be called depends on the owner's runtime type; a
 * mismatch throws ClassCastException.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.app.vip.activity.AvatarMakeActivity;
import com.app.vip.activity.MusicSearchActivity;
import com.app.vip.activity.MusicSearchActivity$5;
import com.app.vip.activity.ShortVideoTestActivity;
import com.dorsalio.vip.adapter.MusicAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.music.adapter.MusicBangListAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

public final class PlayerListenerAdapter implements ListenerSet.IterationFinishedEvent, ActivityResultCallback, MusicAdapter.OnMoreClickListener, BaseAdapter.ItemClickListener, MusicBangListAdapter.OnMoreClickListener {
    public final Object owner;

    public PlayerListenerAdapter(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is cast to Uri and passed on as it is, null included.
        AvatarMakeActivity.setAvatarUri((AvatarMakeActivity) this.owner, (Uri) obj);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        Player.Listener listener = (Player.Listener) obj;
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this.owner;
        // The discarded getClass call throws NullPointerException if the owner is null.
        exoPlayerImpl.getClass();
        // Listeners receive the player (the served builder wraps none) and the raw flags
        // wrapped in Player.Events.
        listener.onEvents(exoPlayerImpl, new Player.Events(flagSet));
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        ((ShortVideoTestActivity) this.owner).showItemMenu(view, (HashMap) obj, i);
    }

    @Override
    public void onMoreClick(HashMap hashMap) {
        MusicSearchActivity$5 musicSearchActivity$5 = (MusicSearchActivity$5) this.owner;
        musicSearchActivity$5.getClass();
        // Both map reads go through String.valueOf, so a missing key becomes the text "null"
        // instead of an exception.
        String valueOf = String.valueOf(hashMap.get(MusicSearchActivity$5.decodeString("2d63606f6e")));
        MusicSearchActivity musicSearchActivity = musicSearchActivity$5.activity;
        // substringBetween gets an empty closing delimiter, and its result becomes the second
        // argument to downMusic.
        String substringBetween = DialogUtils.substringBetween(String.valueOf(hashMap.get(MusicSearchActivity$5.decodeString("2d7f617d6d767c6a"))), MusicSearchActivity$5.decodeString("2d7f617d6d7b"), "");
        Context context = musicSearchActivity.context;
        musicSearchActivity.downMusic(valueOf, substringBetween);
    }
}
