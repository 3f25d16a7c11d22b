package com.google.android.exoplayer2.util;

/**
 * Sound-level meter state kept between refreshes: the last shown decibel value and the step towards the next.
 */
public final class ufeb5u643u640ufec5_2 {

    /** Decibel value the pointer shows. */
    public static float ﻝبـق;

    /** Step from the shown value towards the measured one. */
    public static float ﺯﺵتﻝ;
}
