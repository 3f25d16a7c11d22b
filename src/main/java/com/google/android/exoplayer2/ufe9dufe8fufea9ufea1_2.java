package com.google.android.exoplayer2;

import android.view.View;

import com.app.vip.activity.MovieDetailsActivity;
import com.dorsalio.vip.adapter.MusicNetEaseAdapter;
import com.dorsalio.vip.base.BaseAdapter;

import java.util.HashMap;

/**
 * Episode clicks of the movie details list open the episode menu. As a more-click listener it
 * only carries its target, which MusicNetEaseAdapter reads to call the screen.
 */
public final class ufe9dufe8fufea9ufea1_2 implements BaseAdapter.ItemClickListener, MusicNetEaseAdapter.OnMoreClickListener {
    /**
     * The kind is stored but never read by onItemClick.
     */
    public final int ﻝجﻭق;
    public final Object فمضﺝ;

    public ufe9dufe8fufea9ufea1_2(Object target, int kind) {
        this.ﻝجﻭق = kind;
        this.فمضﺝ = target;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The target must be a MovieDetailsActivity and the item a HashMap, or the casts throw
        // ClassCastException.
        MovieDetailsActivity.showItemMenu((MovieDetailsActivity) this.فمضﺝ, view, (HashMap) item, position);
    }
}
