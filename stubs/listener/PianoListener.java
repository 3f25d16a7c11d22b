// Stand-in for PianoView's PianoListener (com.chengtao.pianoview, not served here; this tree keeps it in
// package listener): events of the keyboard.
package listener;

import entity.Keyboard;

public interface PianoListener {
    /** The keyboard is laid out. */
    void onPianoInitFinish();

    /** A key was pressed and its note started on stream streamId. */
    void onPianoClick(Keyboard.Key key, Keyboard.Sound sound, int soundID, int streamId);
}
