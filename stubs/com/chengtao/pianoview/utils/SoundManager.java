// Stand-in for PianoView's SoundManager (com.chengtao.pianoview, not served here): makes a short piano-like
// tone for each of the 88 keys (WAV files in the cache), loads them into a SoundPool and plays them.
package com.chengtao.pianoview.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import entity.Keyboard;
import listener.LoadAudioListener;

public class SoundManager {
    private static final int RATE = 22050;
    public Context context;
    public SoundPool soundPool;
    /** The sounds of the keys. */
    public ArrayList<Keyboard.Sound> sounds = new ArrayList<>();
    /** midi note -> SoundPool sample id. */
    public SparseIntArray soundIds = new SparseIntArray();

    public SoundManager(Context context, int maxStreams) {
        this.context = context;
        soundPool = new SoundPool.Builder().setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                .build();
    }

    /** Makes and loads the samples on a background thread; the listener is called on the main thread. */
    public void load(LoadAudioListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < Keyboard.KEYS; i++) {
            sounds.add(new Keyboard.Sound(Keyboard.FIRST_MIDI + i));
        }
        int[] loaded = {0};
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (status != 0) {
                listener.loadPianoAudioError(new IOException("sample " + sampleId));
                return;
            }
            loaded[0]++;
            listener.loadPianoAudioProgress(loaded[0] * 100 / Keyboard.KEYS);
            if (loaded[0] == Keyboard.KEYS) {
                listener.loadPianoAudioFinish();
            }
        });
        listener.loadPianoAudioStart();
        ArrayList<Keyboard.Sound> toLoad = new ArrayList<>(sounds);
        new Thread(() -> {
            try {
                File dir = new File(context.getCacheDir(), "piano");
                dir.mkdirs();
                for (Keyboard.Sound sound : toLoad) {
                    File file = new File(dir, sound.midi + ".wav");
                    if (!file.exists()) {
                        writeTone(file, sound.frequency());
                    }
                    int sampleId = soundPool.load(file.getPath(), 1);
                    synchronized (this) {
                        soundIds.put(sound.midi, sampleId);
                    }
                }
            } catch (Exception e) {
                main.post(() -> listener.loadPianoAudioError(e));
            }
        }).start();
    }

    /** Plays the sound's sample; returns the stream id, 0 when the sample is not ready. */
    public synchronized int play(Keyboard.Sound sound) {
        int sampleId = soundIds.get(sound.midi);
        return sampleId == 0 ? 0 : soundPool.play(sampleId, 1, 1, 1, 0, 1);
    }

    /** One second of 16-bit mono PCM: the tone and two overtones, dying away. */
    private static void writeTone(File file, double frequency) throws IOException {
        int samples = RATE;
        ByteBuffer pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int n = 0; n < samples; n++) {
            double t = (double) n / RATE;
            double wave = Math.sin(2 * Math.PI * frequency * t) + 0.5 * Math.sin(4 * Math.PI * frequency * t)
                    + 0.25 * Math.sin(6 * Math.PI * frequency * t);
            pcm.putShort((short) (wave / 1.75 * Math.exp(-4 * t) * 0.8 * Short.MAX_VALUE));
        }
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        File part = new File(file.getPath() + ".part");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(part))) {
            out.write(header.array());
            out.write(pcm.array());
        }
        part.renameTo(file);
    }
}
