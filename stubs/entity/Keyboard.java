// Stand-in for PianoView's keyboard model (com.chengtao.pianoview, not served here; this tree keeps it in
// package entity): the 88 keys from A0 to C8 laid out for a given height.
package entity;

import android.graphics.Rect;

import java.util.ArrayList;

public class Keyboard {
    public static final int FIRST_MIDI = 21;
    public static final int KEYS = 88;
    /** Left to right. */
    public final ArrayList<Key> keys = new ArrayList<>();
    public final int width;

    public Keyboard(int height) {
        int whiteWidth = height / 4;
        int blackWidth = whiteWidth * 3 / 5;
        int blackHeight = height * 3 / 5;
        int x = 0;
        for (int i = 0; i < KEYS; i++) {
            Sound sound = new Sound(FIRST_MIDI + i);
            if (sound.isBlack()) {
                keys.add(new Key(i, true, new Rect(x - blackWidth / 2, 0, x + blackWidth / 2, blackHeight), sound));
            } else {
                keys.add(new Key(i, false, new Rect(x, 0, x + whiteWidth, height), sound));
                x += whiteWidth;
            }
        }
        width = x;
    }

    /** The key under (x, y), black keys first as they lie on top; null when none. */
    public Key keyAt(int x, int y) {
        for (int pass = 0; pass < 2; pass++) {
            for (Key key : keys) {
                if (key.black == (pass == 0) && key.rect.contains(x, y)) {
                    return key;
                }
            }
        }
        return null;
    }

    public static class Key {
        public final int index;
        public final boolean black;
        public final Rect rect;
        public final Sound sound;
        public volatile boolean pressed;

        Key(int index, boolean black, Rect rect, Sound sound) {
            this.index = index;
            this.black = black;
            this.rect = rect;
            this.sound = sound;
        }
    }

    /** The note of a key. */
    public static class Sound {
        public final int midi;

        public Sound(int midi) {
            this.midi = midi;
        }

        public boolean isBlack() {
            int step = midi % 12;
            return step == 1 || step == 3 || step == 6 || step == 8 || step == 10;
        }

        public double frequency() {
            return 440 * Math.pow(2, (midi - 69) / 12.0);
        }
    }
}
