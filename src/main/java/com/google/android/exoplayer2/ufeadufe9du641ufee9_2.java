package com.google.android.exoplayer2;

import com.dorsalio.vip.adapter.MusicKg2Adapter;

/** More-click listener of the Kugou list: it only carries its target, which MusicKg2Adapter reads to call the screen. */
public final class ufeadufe9du641ufee9_2 implements MusicKg2Adapter.OnMoreClickListener {
    public final Object فمضﺝ;

    /**
     * Only the target is stored; this class adds no method of its own.
     */
    public ufeadufe9du641ufee9_2(Object target) {
        this.فمضﺝ = target;
    }
}
