/*
 * Creates android.media.metrics track change builders and sets their language, with each call
 * going straight to the platform API.
 */
package androidx.media.session;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEvents {
    /**
     * Creates a track change event builder for the given track type.
     */
    public static TrackChangeEvent.Builder newBuilder(int i) {
        // The int is the event's track type, one of TrackChangeEvent's TRACK_TYPE constants for
        // audio, video or text.
        return new TrackChangeEvent.Builder(i);
    }

    /**
     * Forwards the language string to the builder as given.
     */
    public static void setLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }
}
