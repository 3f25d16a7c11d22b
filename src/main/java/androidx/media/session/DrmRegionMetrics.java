/*
 * Thin forwards to the android.media.metrics builders, available from API 31: one sets a
 * playback's DRM type and the other a track change's language region.
 */
package androidx.media.session;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class DrmRegionMetrics {
    /**
     * Passes the DRM type through to the metrics builder unchanged.
     */
    public static void setDrmType(PlaybackMetrics.Builder builder, int i) {
        // The value is meant to be one of PlaybackMetrics' DRM_TYPE constants; no check is made
        // here.
        builder.setDrmType(i);
    }

    /**
     * Forwards the region string to the builder as given.
     */
    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }
}
