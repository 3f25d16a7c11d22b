package com.google.android.exoplayer2.source.chunk;

/** Holder of the marker type that androidx.profileinstaller.ufeafufeb5u62aufedd implements (it declares no members). */
public final class u628ufe99u630u646_2 {
    public interface ufeddu628u640u642 {
    }
}
