// Stand-in for PianoView's AutoPlayListener (com.chengtao.pianoview, not served here; this tree keeps it
// in package listener): start and end of an automatic play.
package listener;

public interface AutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
