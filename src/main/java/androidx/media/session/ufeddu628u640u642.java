package androidx.media.session;

import android.media.metrics.TrackChangeEvent;

public final class ufeddu628u640u642 {
    /**
     * Creates a track change event builder for the given track type.
     */
    public static TrackChangeEvent.Builder ﻝبـق(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    /**
     * Forwards the language string to the builder as given.
     */
    public static void بﺙذن(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }
}
