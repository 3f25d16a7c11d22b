// Stand-in for PianoView's auto-play thread (com.chengtao.pianoview, not served here; this tree keeps it
// in package autoplay): presses the keys of the notes one after another, then gives the keyboard back.
package autoplay;

import com.chengtao.pianoview.view.PianoView;

import java.util.ArrayList;

import entity.Note;
import listener.AutoPlayListener;

public class AutoPlayThread extends Thread {
    private final PianoView pianoView;
    private final ArrayList<Note> notes;

    /** notes may be null: then nothing is played. */
    public AutoPlayThread(PianoView pianoView, ArrayList<Note> notes) {
        this.pianoView = pianoView;
        this.notes = notes;
    }

    @Override
    public void run() {
        AutoPlayListener listener = pianoView.getAutoPlayListener();
        if (listener != null) {
            pianoView.post(listener::onPianoAutoPlayStart);
        }
        if (notes != null) {
            for (Note note : notes) {
                if (note.key >= 0) {
                    pianoView.pressKey(note.key, true);
                }
                try {
                    Thread.sleep(note.duration);
                } catch (InterruptedException e) {
                    break;
                } finally {
                    if (note.key >= 0) {
                        pianoView.pressKey(note.key, false);
                    }
                }
            }
        }
        pianoView.post(() -> {
            pianoView.isAutoPlaying = false;
            pianoView.setCanPress(true);
            if (listener != null) {
                listener.onPianoAutoPlayEnd();
            }
        });
    }
}
