/*
 * On each scroll state change, asks the staggered grid layout manager to recompute which span each
 * item sits in.
 */
package com.app.vip.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener2 extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredScrollListener2(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutManager = staggeredGridLayoutManager;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // Runs after the superclass hook and does not inspect the new state i, so idle, dragging
        // and settling all trigger it.
        this.layoutManager.invalidateSpanAssignments();
    }
}
