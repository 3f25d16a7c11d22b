/*
 * Reaches the MusicSearchActivity through holder.activity.this$0 and gets its handler and progress
 * task through static accessors, so the player, the handler queue and the button icon all change
 * in the same click.
 */
package com.app.vip.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.selbenor.vip.R;

import callback.ResponseCallback;

// Toggles playback, starts or stops the progress updates and swaps the play button icon.
public final class PlayPauseClickListener implements View.OnClickListener {
    public final MusicPreparedCallback holder;
    public final MediaPlayer player;

    public PlayPauseClickListener(MusicPreparedCallback holder, MediaPlayer player) {
        this.holder = holder;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        MusicPreparedCallback h = holder;
        MediaPlayer p = player;
        // The state is read once before acting, so each click does the opposite of what the player
        // was doing at that moment.
        boolean playing = p.isPlaying();
        MusicSearchActivity$2 owner = h.activity;
        if (playing) {
            p.pause();
            Handler handler = MusicSearchActivity.getHandler(owner.this$0);
            MusicSearchActivity act = owner.this$0;
            // removeCallbacks drops only pending posts of the same Runnable instance, so
            // getProgressTask must return the object that was posted when playback started.
            handler.removeCallbacks(MusicSearchActivity.getProgressTask(act));
            act.binding.play
                    .setImageResource(R.drawable.ic_action_pause);
        } else {
            p.start();
            Handler handler = MusicSearchActivity.getHandler(owner.this$0);
            MusicSearchActivity act = owner.this$0;
            // The progress task is posted right after start(), so it runs as soon as the handler's
            // queue reaches it.
            handler.post(MusicSearchActivity.getProgressTask(act));
            act.binding.play
                    .setImageResource(R.drawable.ic_action_play);
        }
    }
}
