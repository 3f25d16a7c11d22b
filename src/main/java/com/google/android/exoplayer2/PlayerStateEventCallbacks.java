/*
 * Adapts one captured host to two callbacks. As a listener event it reports the snapshot's
 * play-when-ready flag and playback state. As the music list's more-click listener it opens the
 * data dialog for the tapped song over the activity's sheet layout. Only the callback whose host
 * type was supplied can run without a ClassCastException.
 */
package com.google.android.exoplayer2;

import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.adapter.MusicAdapter;
import com.dorsalio.vip.music.fragment.MusicListFragment;
import com.dorsalio.vip.music.fragment.MusicListFragment$1;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

/**
 * The host must be a PlayerStateSnapshot for invoke and a MusicListFragment$1 for onMoreClick.
 */
public final class PlayerStateEventCallbacks implements com.google.android.exoplayer2.util.ListenerSetEvents.Event, MusicAdapter.OnMoreClickListener {
    public final Object host;

    public PlayerStateEventCallbacks(Object host) {
        this.host = host;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSetEvents.Event
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        PlayerStateSnapshot playbackInfo = (PlayerStateSnapshot) this.host;
        // Passes playWhenReady and playbackState, in that order, as the state-change arguments.
        listener.onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState);
    }

    @Override // com.dorsalio.vip.music.adapter.MusicAdapter.OnMoreClickListener
    public final void onMoreClick(HashMap hashMap) {
        MusicListFragment$1 callback = (MusicListFragment$1) this.host;
        // The outer field links back to the fragment. Its context hosts the dialog, and its
        // activity supplies both the sheet layout and the last argument.
        MusicListFragment musicListFragment = callback.outer;
        // requireActivity throws if the fragment is detached, and the activity must be a
        // MusicActivity; a missing map value becomes the text "null".
        DialogUtils.fetchData(musicListFragment.context, String.valueOf(hashMap.get(MusicListFragment$1.decryptString("7b4452"))), ((MusicActivity) musicListFragment.requireActivity()).getBinding().sheetLayout, callback.outer.requireActivity());
    }
}
