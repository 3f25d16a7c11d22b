package com.dorsalio.vip.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

/** The play queue the service plays from: the items and the index of the playing one. */
public final class MediaQueue {
    /**
     * One queue for the whole process, shared by the service and the screens.
     */
    private static final MediaQueue instance = new MediaQueue();

    public List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
    /**
     * An index into mediaItems that starts at 0. Nothing here keeps it within the list's bounds.
     */
    public int position;

    public static MediaQueue getInstance() {
        return instance;
    }
}
