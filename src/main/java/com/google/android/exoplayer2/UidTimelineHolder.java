/*
 * Two getters that implementers supply together: an untyped uid and a Timeline.
 */
package com.google.android.exoplayer2;

/**
 * Pairs a uid with a value of the type received elsewhere as a timeline.
 */
public interface UidTimelineHolder {
    Object getUid();

    Timeline getTimeline();
}
