package controls;

import android.view.View;

import com.dorsalio.vip.music.notification.MediaControllerHolder;

/** Skips to the previous song of the queue. */
public final class PrevClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // As with the next button, the controller must be connected before a click.
        MediaControllerHolder.getInstance().connection.mediaController.getTransportControls().skipToPrevious();
    }
}
