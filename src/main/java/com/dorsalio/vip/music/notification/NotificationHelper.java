/*
 * Builds and posts the media notification for one item. On Android O and later it first ensures
 * the channel exists. It fills the title, subtitle and large icon from the item's description and
 * adds one action whose PendingIntent sends pause while playing and play otherwise. The MediaStyle
 * takes the session token from MediaSessionHolder, which must hold a session before the first
 * call. The first call makes the service a foreground service with this notification, and later
 * calls replace it under the same id.
 */
package com.dorsalio.vip.music.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.selbenor.vip.R;

/** The media notification of the playing song, with a play or pause action on the session. */
public final class NotificationHelper {
    private static final NotificationHelper instance = new NotificationHelper();
    private static final int NOTIFICATION_ID = 1;

    /**
     * Static and shared by every call; once set it stays true, so later notifications are only
     * updated through the manager.
     */
    public static boolean foregroundStarted;

    public static NotificationHelper getInstance() {
        return instance;
    }

    public static String stringDecrypt(String s) {
        // Reads two characters per byte and undoes a running XOR with its own seed and mask; any
        // exception returns an empty string.
        try {
            byte[] data = new byte[s.length() / 2];
            char[] charArray = s.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int i2 = i * 2;
                data[i] = (byte) ("".indexOf(charArray[i2]) << 4 | "".indexOf(charArray[i2 + 1]));
            }
            byte k = (byte) 9;
            byte v = (byte) (data[0] ^ 0x11);
            data[0] = v;
            for (int i3 = 1; i3 < data.length; i3++) {
                v = (byte) (v ^ data[i3] ^ k);
                data[i3] = v;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void showNotification(Service service, MediaBrowserCompat.MediaItem mediaItem, int state) {
        String channelId = stringDecrypt("");
        NotificationManager manager = (NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O, and creating a channel whose id already exists does
        // not make a second one, so this runs on every show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, stringDecrypt(""), NotificationManager.IMPORTANCE_LOW));
        }
        MediaDescriptionCompat description = mediaItem.getDescription();
        // Any state other than STATE_PLAYING, such as paused or buffering, gets the play icon and
        // a play intent.
        boolean playing = state == PlaybackStateCompat.STATE_PLAYING;
        PendingIntent toggle = MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                playing ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY);
        // setShowActionsInCompactView(0) points at the single action added here, so the play or
        // pause toggle also shows in the collapsed notification.
        Notification notification = new NotificationCompat.Builder(service, channelId)
                .setSmallIcon(R.drawable.baseline_play_arrow_24)
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setLargeIcon(description.getIconBitmap())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(playing ? R.drawable.baseline_pause_24 : R.drawable.baseline_play_arrow_24, stringDecrypt(""), toggle)
                .setStyle(new MediaStyle()
                        .setMediaSession(MediaSessionHolder.getInstance().mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0))
                .build();
        // startForeground is called once, and that first notification uses the same id as every
        // later notify, so each update replaces it.
        if (!foregroundStarted) {
            service.startForeground(NOTIFICATION_ID, notification);
            foregroundStarted = true;
        } else {
            manager.notify(NOTIFICATION_ID, notification);
        }
    }
}
