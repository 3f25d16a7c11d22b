/*
 * Forwards video frame rate and audio underrun count to the android.media.metrics builders (API
 * 31+), so callers do not touch these platform classes directly.
 */
package androidx.media.session;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class VideoAudioMetrics {
    /**
     * Forwards to the platform builder without changing the value.
     */
    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    /**
     * Passes the count through to the playback metrics builder unchanged.
     */
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        // The count is the number of audio underruns in the playback being reported.
        builder.setAudioUnderrunCount(i);
    }
}
