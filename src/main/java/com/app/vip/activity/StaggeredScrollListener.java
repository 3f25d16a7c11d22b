/*
 * Scroll listener that makes a StaggeredGridLayoutManager recompute which column each item belongs
 * to whenever the RecyclerView's scroll state changes.
 */
package com.app.vip.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredScrollListener(StaggeredGridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // invalidateSpanAssignments drops the manager's stored span for each item, so the next
        // layout places items afresh. It runs on every state change, including the change to idle.
        layoutManager.invalidateSpanAssignments();
    }
}
