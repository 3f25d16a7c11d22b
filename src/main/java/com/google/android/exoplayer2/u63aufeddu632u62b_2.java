package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Reports playback position from either the standalone clock or the other clock field, and keeps
 * the playback parameters of both in step.
 */
public final class u63aufeddu632u62b_2 implements com.google.android.exoplayer2.util.MediaClock {
    @Nullable
    public com.google.android.exoplayer2.util.MediaClock غﻝزث;
    public boolean ﺝمحﺯ;
    @Nullable
    public Renderer ﻭﻍﺫﻉ;
    public final u644ufeb1u643ufed5_2 فمضﺝ;
    public final com.google.android.exoplayer2.util.StandaloneMediaClock ﻝجﻭق;
    // True while the position is read from the standalone clock.
    public boolean ﺹﻅﻍز;

    public u63aufeddu632u62b_2(u644ufeb1u643ufed5_2 listener, com.google.android.exoplayer2.util.Clock clock) {
        this.فمضﺝ = listener;
        this.ﻝجﻭق = new com.google.android.exoplayer2.util.StandaloneMediaClock(clock);
        // Starts on the standalone clock, since the other clock field is null until a value is
        // assigned.
        this.ﺹﻅﻍز = true;
    }

    @Override
    public final long getPositionUs() {
        // When the flag is false the other clock field must be non-null, or this throws.
        return this.ﺹﻅﻍز ? this.ﻝجﻭق.getPositionUs() : this.غﻝزث.getPositionUs();
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        com.google.android.exoplayer2.util.MediaClock mediaClock = this.غﻝزث;
        // The other clock, when present, takes priority over the standalone clock's parameters.
        return mediaClock != null ? mediaClock.getPlaybackParameters() : this.ﻝجﻭق.playbackParameters;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        com.google.android.exoplayer2.util.MediaClock mediaClock = this.غﻝزث;
        if (mediaClock != null) {
            mediaClock.setPlaybackParameters(playbackParameters);
            // The parameters are read back because the other clock may not apply the requested
            // values exactly; the standalone clock then copies what was actually applied.
            playbackParameters = this.غﻝزث.getPlaybackParameters();
        }
        this.ﻝجﻭق.setPlaybackParameters(playbackParameters);
    }
}
