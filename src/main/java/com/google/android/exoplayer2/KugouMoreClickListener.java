/*
 * Stores one final reference for the Kugou list's more-click slot and defines no behaviour of its
 * own.
 */
package com.google.android.exoplayer2;

import com.dorsalio.vip.adapter.MusicKg2Adapter;

/** More-click listener of the Kugou list: it only carries its target, which MusicKg2Adapter reads to call the screen. */
public final class KugouMoreClickListener implements MusicKg2Adapter.OnMoreClickListener {
    public final Object target;

    public KugouMoreClickListener(Object target) {
        this.target = target;
    }
}
