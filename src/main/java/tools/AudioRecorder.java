package tools;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into outputFile; mediaRecorder is read for the current amplitude while recording.
 */
public class AudioRecorder {

    public File outputFile;
    public MediaRecorder mediaRecorder;
    public boolean recording;

    /** Starts recording into outputFile; false when the recorder cannot be prepared. */
    public boolean start() {
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder and output file, then prepare
        // and start.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Releases the half-set recorder; recording is still false, so stop() is not called on
            // it.
            stop();
            return false;
        }
        mediaRecorder.start();
        recording = true;
        return true;
    }

    /** Stops and releases the recorder. */
    public void stop() {
        if (mediaRecorder != null) {
            if (recording) {
                // stop() throws when no audio was captured yet; the recorder is still released
                // below.
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        recording = false;
    }
}
