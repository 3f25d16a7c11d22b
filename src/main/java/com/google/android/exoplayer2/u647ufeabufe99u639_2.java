package com.google.android.exoplayer2;

/**
 * Pairs a uid with a value of the type received elsewhere as a timeline.
 */
public interface u647ufeabufe99u639_2 {
    Object getUid();

    ufeb9u637u63au628_2 ﻝبـق();
}
