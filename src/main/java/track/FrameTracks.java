package track;

/** Frame lookups over tracks. */
public final class FrameTracks {
    /** Maps a time in microseconds to the index of the frame shown then. */
    public interface FrameIndexer {
        /**
         * Takes microseconds, not milliseconds: one second is 1,000,000.
         */
        long toFrameIndex(long timeUs);
    }
}
