package controls;

import android.view.View;

import com.dorsalio.vip.music.notification.MediaControllerHolder;

/** Skips to the next song of the queue. */
public final class NextClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The holder's controller must be connected before any click; nothing is checked here.
        MediaControllerHolder.getInstance().connection.mediaController.getTransportControls().skipToNext();
    }
}
