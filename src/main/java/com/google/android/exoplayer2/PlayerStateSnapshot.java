/*
 * Holds five playback values that are fixed at construction, so every listener event built from
 * one snapshot reads the same state. Only the error may be null, and nothing checks the state or
 * suppression reason codes.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/** A snapshot of the player's state that its events read. */
public final class PlayerStateSnapshot {
    public final int playbackState;
    @Nullable public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;

    public PlayerStateSnapshot(int playbackState, @Nullable ExoPlaybackException playbackError, boolean isLoading, boolean playWhenReady, int playbackSuppressionReason) {
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
    }
}
