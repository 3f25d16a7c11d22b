/*
 * Holds a target object and a kind for two list callbacks; only item clicks do work here, by
 * forwarding to the details screen's static menu helper.
 */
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
public final class ItemMenuClickListener implements BaseAdapter.ItemClickListener, MusicNetEaseAdapter.OnMoreClickListener {
    public final int kind;
    public final Object target;

    public ItemMenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Needs a MovieDetailsActivity target and a HashMap item; kind is not consulted.
        MovieDetailsActivity.showItemMenu((MovieDetailsActivity) this.target, view, (HashMap) item, position);
    }
}
