package track;

/** A video track's timing: frames per second and the number of frames it holds. */
public class VideoTrack {
    /**
     * Duration follows from both: 300 frames at 30 fps is 10 s.
     */
    public int frameRate;
    public long frameCount;
}
