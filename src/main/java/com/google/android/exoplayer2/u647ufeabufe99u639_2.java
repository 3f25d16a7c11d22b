package com.google.android.exoplayer2;

/**
 * Pairs a uid with a value of the type received elsewhere as a timeline.
 */
public interface u647ufeabufe99u639_2 {
    Object getUid();

    Timeline ﻝبـق();
}
