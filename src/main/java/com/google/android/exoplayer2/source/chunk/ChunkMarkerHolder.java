/*
 * Outer class that only hosts the empty nested ChunkMarker interface.
 */
package com.google.android.exoplayer2.source.chunk;

/** Holder of the marker type that androidx.profileinstaller.BundleCreatorLabelFormatter implements (it declares no members). */
public final class ChunkMarkerHolder {
    public interface ChunkMarker {
    }
}
