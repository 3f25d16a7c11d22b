/*
 * Wraps a standalone media clock built from the given Clock, plus an optional second MediaClock
 * with its Renderer source, and the flag decides which one answers getPositionUs. The fields are
 * public and no method here sets rendererClock or the flag, so switching is done from outside.
 * Parameter changes must go through setPlaybackParameters so the standalone clock mirrors what the
 * other clock applied.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Reports playback position from either the standalone clock or the other clock field, and keeps
 * the playback parameters of both in step.
 */
public final class SwitchingMediaClock implements com.google.android.exoplayer2.util.MediaClock {
    @Nullable
    public com.google.android.exoplayer2.util.MediaClock rendererClock;
    public boolean standaloneClockIsStarted;
    @Nullable
    public Renderer rendererClockSource;
    public final u644ufeb1u643ufed5_2 listener;
    public final com.google.android.exoplayer2.util.StandaloneMediaClock standaloneClock;
    // True while the position is read from the standalone clock.
    public boolean isUsingStandaloneClock;

    public SwitchingMediaClock(u644ufeb1u643ufed5_2 listener, com.google.android.exoplayer2.util.Clock clock) {
        this.listener = listener;
        this.standaloneClock = new com.google.android.exoplayer2.util.StandaloneMediaClock(clock);
        // Starts on the standalone clock, since the other clock field is null until a value is
        // assigned.
        this.isUsingStandaloneClock = true;
    }

    @Override
    public final long getPositionUs() {
        // When the flag is false the other clock field must be non-null, or this throws.
        return this.isUsingStandaloneClock ? this.standaloneClock.getPositionUs() : this.rendererClock.getPositionUs();
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        com.google.android.exoplayer2.util.MediaClock mediaClock = this.rendererClock;
        // The other clock, when present, takes priority over the standalone clock's parameters.
        return mediaClock != null ? mediaClock.getPlaybackParameters() : this.standaloneClock.playbackParameters;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        com.google.android.exoplayer2.util.MediaClock mediaClock = this.rendererClock;
        if (mediaClock != null) {
            mediaClock.setPlaybackParameters(playbackParameters);
            // The parameters are read back because the other clock may not apply the requested
            // values exactly; the standalone clock then copies what was actually applied.
            playbackParameters = this.rendererClock.getPlaybackParameters();
        }
        // Without a renderer clock, the requested parameters go to the standalone clock as given.
        this.standaloneClock.setPlaybackParameters(playbackParameters);
    }
}
