package com.google.android.exoplayer2.util;

/**
 * Sound-level meter state kept between refreshes: the last shown decibel value and the step towards the next.
 */
public final class DecibelMeterState {

    /** Decibel value the pointer shows. */
    public static float shownDecibel;

    /** Step from the shown value towards the measured one. */
    public static float step;
}
