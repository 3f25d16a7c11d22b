// Stand-in for PianoView's LoadAudioListener (com.chengtao.pianoview, not served here; this tree keeps it
// in package listener): loading of the key sounds.
package listener;

public interface LoadAudioListener {
    void loadPianoAudioStart();

    /** Percent of the sounds loaded. */
    void loadPianoAudioProgress(int progress);

    void loadPianoAudioError(Exception e);

    void loadPianoAudioFinish();
}
