package com.dorsalio.vip.music.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.selbenor.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackTest {

    // The service that shows the notification (MediaService itself waits on the listener hubs).
    public static class PlayerService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Test
    public void notificationShowsTheSongAndTheActionFollowsTheState() {
        Context context = RuntimeEnvironment.getApplication();
        MediaSessionCompat session = new MediaSessionCompat(context, "test");
        MediaSessionHolder.getInstance().mediaSession = session;
        PlayerService service = Robolectric.buildService(PlayerService.class).get();
        MediaBrowserCompat.MediaItem item = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId("7").setTitle("Song").setSubtitle("Singer").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
        NotificationHelper.getInstance().showNotification(service, item, PlaybackStateCompat.STATE_PLAYING);
        Notification playing = shadowOf(service).getLastForegroundNotification();
        assertEquals("Song", playing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Singer", playing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.baseline_pause_24, playing.actions[0].icon);

        NotificationHelper.getInstance().showNotification(service, item, PlaybackStateCompat.STATE_PAUSED);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(R.drawable.baseline_play_arrow_24, shadowOf(manager).getNotification(1).actions[0].icon);
    }
}
