package com.google.android.exoplayer2.util;

/** The player's listener set, under the name its events use. */
public final class ufeddu641ufef1u647_2 {

    /** An event sent to each listener of the set. */
    public interface ufeddu628u640u642 extends ListenerSet.Event<Object> {
    }
}
