/*
 * Holds an immutable pair of playback speed and pitch, each passed to a check that it is above
 * zero, along with the speed scaled by 1000 as a rounded integer. DEFAULT is speed 1 and pitch 1.
 * Equality and hashing use only speed and pitch.
 */
package com.google.android.exoplayer2;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class PlaybackParameters implements ufeddu62cufeedu642_2 {
    public final float pitch;
    // speed multiplied by 1000, rounded
    public final int scaledUsPerMs;
    public final float speed;
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f);

    public PlaybackParameters(float speed) {
        // Pitch defaults to 1, so only the speed differs from normal playback.
        this(speed, 1.0f);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The derived scaledUsPerMs is left out because it follows from speed; floats are compared exactly.
        return obj != null && PlaybackParameters.class == obj.getClass() && this.speed == ((PlaybackParameters) obj).speed && this.pitch == ((PlaybackParameters) obj).pitch;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects get equal hashes.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public String toString() {
        int i = com.google.android.exoplayer2.util.SdkLevel.SDK_INT;
        // Locale.US keeps a period as the decimal mark on any device, and two decimals are shown,
        // so speed 1.5 prints as 1.50.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }

    public PlaybackParameters(@FloatRange(from = 0.0d, fromInclusive = false) float speed, @FloatRange(from = 0.0d, fromInclusive = false) float pitch) {
        com.google.android.exoplayer2.util.ufeddu628u640u642.ﺯﺵتﻝ(speed > 0.0f);
        com.google.android.exoplayer2.util.ufeddu628u640u642.ﺯﺵتﻝ(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Example: speed 1.0006 gives 1000.6, which Math.round turns into 1001.
        this.scaledUsPerMs = Math.round(speed * 1000.0f);
    }
}
