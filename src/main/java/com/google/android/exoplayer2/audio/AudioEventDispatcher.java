/*
 * Turns the disabled event into a kind 0 AudioDisabledAndUiRunnable posted on the stored handler,
 * so the listener hears of it on that handler's thread instead of the caller's.
 */
package com.google.android.exoplayer2.audio;

import android.os.Handler;

import androidx.annotation.Nullable;

/**
 * Posts decoder input-buffer events to the listener on the handler's thread.
 */
public final class AudioEventDispatcher {
    @Nullable public final Handler handler;
    @Nullable public final AudioRendererEventListener listener;

    public AudioEventDispatcher(@Nullable Handler handler, @Nullable AudioRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * inputBuffer must not be null, since synchronizing on null throws NullPointerException.
     */
    public final void disabled(com.google.android.exoplayer2.decoder.DecoderCounters inputBuffer) {
        // Holding the buffer's lock briefly publishes its contents to the thread that later runs
        // the callback.
        synchronized (inputBuffer) {
        }
        Handler handler = this.handler;
        // With no handler, the event is dropped.
        if (handler != null) {
            // The runnable holds this dispatcher, not the listener, and calls listener without a
            // check, so posting needs a listener as well as a handler.
            handler.post(new AudioDisabledAndUiRunnable(0, this, inputBuffer));
        }
    }
}
