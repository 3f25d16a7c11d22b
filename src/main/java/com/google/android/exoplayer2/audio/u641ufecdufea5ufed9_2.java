package com.google.android.exoplayer2.audio;

import android.os.Handler;

import androidx.annotation.Nullable;

/**
 * Posts decoder input-buffer events to the listener on the handler's thread.
 */
public final class u641ufecdufea5ufed9_2 {
    @Nullable public final Handler ﻝبـق;
    @Nullable public final AudioRendererEventListener ﺯﺵتﻝ;

    public u641ufecdufea5ufed9_2(@Nullable Handler handler, @Nullable AudioRendererEventListener listener) {
        this.ﻝبـق = handler;
        this.ﺯﺵتﻝ = listener;
    }

    public final void ﻝبـق(com.google.android.exoplayer2.decoder.DecoderCounters inputBuffer) {
        // Holding the buffer's lock briefly publishes its contents to the thread that later runs
        // the callback.
        synchronized (inputBuffer) {
        }
        Handler handler = this.ﻝبـق;
        // With no handler, the event is dropped.
        if (handler != null) {
            handler.post(new u641u645u636ufe9d_2(0, this, inputBuffer));
        }
    }
}
