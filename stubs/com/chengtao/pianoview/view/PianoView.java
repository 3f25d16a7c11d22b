// Stand-in for PianoView (com.chengtao.pianoview, not served here): draws an 88-key keyboard wider than the
// screen, scrolled by seekTo(0..100), and plays the keys touched (several at once) through SoundManager.
package com.chengtao.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.chengtao.pianoview.utils.SoundManager;

import entity.Keyboard;
import listener.AutoPlayListener;
import listener.LoadAudioListener;
import listener.PianoListener;

/**
 * Builds a new Keyboard from the view's height on each size change. It draws the white keys first,
 * then the black keys over them, shifted left by the scroll that progress selects. held maps each
 * finger to its key, so a key sounds once per touch onto it. pressKey lets AutoPlayThread drive
 * the keys from its own thread. The samples load once, on attach, and only if a SoundManager and a
 * load listener were set beforehand.
 */
public class PianoView extends View {
    public SoundManager soundManager;
    public boolean isAutoPlaying;
    private Keyboard keyboard;
    private PianoListener pianoListener;
    private AutoPlayListener autoPlayListener;
    private LoadAudioListener loadAudioListener;
    private boolean canPress = true;
    private boolean soundsLoading;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** pointer id -> key it holds */
    private final SparseArray<Keyboard.Key> held = new SparseArray<>();

    public PianoView(Context context) {
        this(context, null);
    }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoundPollMaxStream(int maxStreams) {
        soundManager = new SoundManager(getContext(), maxStreams);
    }

    public void setPianoListener(PianoListener pianoListener) {
        this.pianoListener = pianoListener;
    }

    public void setAutoPlayListener(AutoPlayListener autoPlayListener) {
        this.autoPlayListener = autoPlayListener;
    }

    public AutoPlayListener getAutoPlayListener() {
        return autoPlayListener;
    }

    public void setLoadAudioListener(LoadAudioListener loadAudioListener) {
        this.loadAudioListener = loadAudioListener;
    }

    public void setCanPress(boolean canPress) {
        this.canPress = canPress;
    }

    /** Scrolls the keyboard: 0 shows its left end, 100 its right end. */
    public void seekTo(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public int getPianoWidth() {
        return keyboard.width;
    }

    /** Presses (plays) or releases the key at this index; callable from any thread. */
    public void pressKey(int index, boolean down) {
        Keyboard.Key key = keyboard.keys.get(index);
        key.pressed = down;
        if (down) {
            soundManager.play(key.sound);
        }
        postInvalidate();
    }

    private int scroll() {
        return Math.max(0, keyboard.width - getWidth()) * progress / 100;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (soundManager != null && !soundsLoading && loadAudioListener != null) {
            soundsLoading = true;
            soundManager.load(loadAudioListener);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        keyboard = new Keyboard(h);
        if (pianoListener != null) {
            pianoListener.onPianoInitFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (keyboard == null) {
            return;
        }
        canvas.save();
        canvas.translate(-scroll(), 0);
        for (int pass = 0; pass < 2; pass++) {
            for (Keyboard.Key key : keyboard.keys) {
                if (key.black != (pass == 1)) {
                    continue;
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(key.black ? (key.pressed ? Color.DKGRAY : Color.BLACK) : (key.pressed ? Color.LTGRAY : Color.WHITE));
                canvas.drawRect(key.rect, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.BLACK);
                canvas.drawRect(key.rect, paint);
            }
        }
        canvas.restore();
    }

    /** Each finger sounds the key under it; sliding onto another key releases the old one and plays the new. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPress || keyboard == null) {
            return false;
        }
        int action = event.getActionMasked();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            boolean lifted = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
            Keyboard.Key now = lifted ? null : keyboard.keyAt((int) event.getX(i) + scroll(), (int) event.getY(i));
            Keyboard.Key before = held.get(id);
            if (now == before) {
                continue;
            }
            if (before != null) {
                before.pressed = false;
                held.remove(id);
            }
            if (now != null) {
                now.pressed = true;
                held.put(id, now);
                int streamId = soundManager.play(now.sound);
                if (pianoListener != null) {
                    pianoListener.onPianoClick(now, now.sound, soundManager.soundIds.get(now.sound.midi), streamId);
                }
            }
        }
        invalidate();
        return true;
    }
}
