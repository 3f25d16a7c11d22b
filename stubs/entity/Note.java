// Stand-in for PianoView's auto-play note (com.chengtao.pianoview, not served here; this tree keeps it in
// package entity): one step of an automatic play.
package entity;

public class Note {
    /** Index of the key from the left (0 = A0), or -1 for a rest. */
    public final int key;
    /** How long the key is held, in ms. */
    public final long duration;

    public Note(int key, long duration) {
        this.key = key;
        this.duration = duration;
    }
}
