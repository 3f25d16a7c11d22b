package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/** A snapshot of the player's state that its events read. */
public final class u628ufe8fufec5u644_2 {
    /**
     * Fields hold the constructor's arguments in order and never change; each change of state
     * needs a new instance. ﺙلﺩج may be null.
     */
    public final int ثيغه;
    @Nullable public final ExoPlaybackException ﺙلﺩج;
    public final boolean ﻝجﻭق;
    public final boolean ﺝمحﺯ;
    public final int فﻍﺥﻙ;

    public u628ufe8fufec5u644_2(int playbackState, @Nullable ExoPlaybackException playbackError, boolean isLoading, boolean playWhenReady, int playbackSuppressionReason) {
        this.ثيغه = playbackState;
        this.ﺙلﺩج = playbackError;
        this.ﻝجﻭق = isLoading;
        this.ﺝمحﺯ = playWhenReady;
        this.فﻍﺥﻙ = playbackSuppressionReason;
    }
}
