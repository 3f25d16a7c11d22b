package androidx.core.app;

import android.media.MediaPlayer;

public final class u628ufe99u630u646_2 {
    /** Seeks to the exact position in milliseconds (API 26+), not only to the nearest sync frame. */
    public static void ﻝجﻭق(MediaPlayer mediaPlayer, long position) {
        // position is in milliseconds. SEEK_CLOSEST can take longer than a seek to a sync frame.
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
