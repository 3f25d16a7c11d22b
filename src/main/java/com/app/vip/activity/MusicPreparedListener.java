/*
 * Reacts to a MediaPlayer becoming prepared, chosen by type. Type 0 forwards to
 * MusicNetEaseActivity. Any other type treats target as a MusicPreparedCallback and sets up the
 * music search screen's player in order. It dismisses the loading dialog, animates the bottom bar,
 * shows the download card and the pause icon, and starts playback. It then sizes the progress bar
 * to the track, slides the bar into view, posts the progress update runnable and wires the play
 * card to this player.
 */
package com.app.vip.activity;

import android.view.View;
import com.dorsalio.vip.utils.DialogUtils;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.selbenor.vip.R;

import callback.MusicSearchHost;

public final class MusicPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    // Selects which handler onPrepared() runs.
    public final int type;
    public final Object target;

    public MusicPreparedListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(android.media.MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                MusicNetEaseActivity.onPlayerPrepared((MusicNetEaseActivity) this.target, mediaPlayer);
                return;
            default:
                MusicPreparedCallback preparedCallback = (MusicPreparedCallback) this.target;
                preparedCallback.getClass();
                DialogUtils.dismissDialog();
                MusicSearchActivity$2 musicSearchHost = preparedCallback.activity;
                // beginDelayedTransition has to run before the layout changes that follow, so that
                // AutoTransition animates them inside the bottom container.
                TransitionManager.beginDelayedTransition(musicSearchHost.this$0.binding.bottom, new AutoTransition());
                MusicSearchActivity musicSearchActivity = musicSearchHost.this$0;
                musicSearchActivity.binding.downCard.setVisibility(View.VISIBLE);
                musicSearchActivity.binding.play.setImageResource(R.drawable.audio_pause);
                // start() and getDuration() need a prepared player, which this callback provides.
                mediaPlayer.start();
                // getDuration is in milliseconds, so later progress values must use the same unit.
                // setProgress(0) clears the position left from an earlier track.
                musicSearchActivity.binding.progressBar.setMax(mediaPlayer.getDuration());
                musicSearchActivity.binding.progressBar.setProgress(0);
                ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) musicSearchActivity.binding.bottom.getLayoutParams()).getBehavior()).slideUp(musicSearchActivity.binding.bottom, true);
                MusicSearchActivity.getHandler(musicSearchActivity).post(MusicSearchActivity.getUpdateRunnable(musicSearchActivity));
                // PlayPauseClickListener captures this player, so the play card acts on the track
                // just prepared. It replaces any listener set for an earlier track.
                musicSearchActivity.binding.playCard.setOnClickListener(new PlayPauseClickListener(preparedCallback, mediaPlayer));
                return;
        }
    }
}
