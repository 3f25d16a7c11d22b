package com.dorsalio.vip.music.notification;

import android.support.v4.media.session.MediaSessionCompat;

/** Holds the session the service created, for the notification to take its token from. */
public final class MediaSessionHolder {
    /**
     * One holder for the whole process, so the notification reaches the session the service
     * created.
     */
    private static final MediaSessionHolder instance = new MediaSessionHolder();

    /**
     * This must be set before showNotification runs, because the notification reads its token.
     */
    public MediaSessionCompat mediaSession;

    public static MediaSessionHolder getInstance() {
        return instance;
    }
}
