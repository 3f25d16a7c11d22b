/*
 * Resets the music search screen when playback finishes. The play button gets its play icon back,
 * the progress bar returns to zero, the queued progress update is removed from the handler, and
 * any open dialog is dismissed.
 */
package com.app.vip.activity;

import android.media.MediaPlayer;

import com.selbenor.vip.R;

import callback.ResponseCallback;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MusicPreparedCallback callback;

    public PlayerCompletionListener(MusicPreparedCallback musicPreparedCallback) {
        this.callback = musicPreparedCallback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MusicSearchActivity$2 responseCallback = this.callback.activity;

        responseCallback.this$0.binding.play.setImageResource(R.drawable.audio_play);
        responseCallback.this$0.binding.progressBar.setProgress(0);
        // Removing the runnable keeps later progress updates from moving the bar away from zero.
        MusicSearchActivity.getHandler(responseCallback.this$0).removeCallbacks( MusicSearchActivity.getProgressRunnable(responseCallback.this$0) );

        // The null check covers playback that ends when no dialog was ever created.
        if ( MusicSearchActivity.getDialogOrNull(responseCallback.this$0) != null) {
            MusicSearchActivity.getDialog(responseCallback.this$0).dismiss();
        }
    }
}
