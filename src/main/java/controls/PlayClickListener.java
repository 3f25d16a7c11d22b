/*
 * Play/pause button for the media controller shared through MediaControllerHolder: each click
 * reads the current playback state and sends the opposite command.
 */
package controls;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.dorsalio.vip.music.notification.MediaControllerHolder;

/** Pauses the playing song, or plays it when it is not playing. */
public final class PlayClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        MediaControllerCompat controller = MediaControllerHolder.getInstance().connection.mediaController;
        // Only the playing state pauses; paused, stopped, buffering or any other state sends play.
        if (controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
            controller.getTransportControls().pause();
        } else {
            controller.getTransportControls().play();
        }
    }
}
