package com.google.android.exoplayer2.util;

/** The player's listener set, under the name its events use. */
public final class ListenerSetEvents {

    /** An event sent to each listener of the set. */
    public interface Event extends ListenerSet.Event<Object> {
    }
}
