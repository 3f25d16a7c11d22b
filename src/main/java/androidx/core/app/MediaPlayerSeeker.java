/*
 * Wraps the two-argument seekTo so callers can request closest-frame seeking without naming the
 * mode constant.
 */
package androidx.core.app;

import android.media.MediaPlayer;

public final class MediaPlayerSeeker {
    /** Seeks to the exact position in milliseconds (API 26+), not only to the nearest sync frame. */
    public static void seekToClosest(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
