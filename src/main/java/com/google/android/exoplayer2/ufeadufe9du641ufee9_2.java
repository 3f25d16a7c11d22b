package com.google.android.exoplayer2;

import com.dorsalio.vip.adapter.MusicKg2Adapter;

/** The more-button listener of the Kugou list: carries the screen that handles the click. */
public final class ufeadufe9du641ufee9_2 implements MusicKg2Adapter.OnMoreClickListener {
    public final Object فمضﺝ;

    public ufeadufe9du641ufee9_2(Object obj) {
        this.فمضﺝ = obj;
    }
}
