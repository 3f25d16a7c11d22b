/*
 * Notifies the RecyclerView adapter that GameFragment's latest page of items was appended, so only
 * those rows are inserted.
 */
package com.app.vip.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsalio.vip.databinding.FragmentMovieBinding;

import java.util.Objects;

public final class NotifyItemsRunnable implements Runnable {
    public final GameFragment$1 outer;
    public final FragmentMovieBinding binding;

    public NotifyItemsRunnable(GameFragment$1 outer, FragmentMovieBinding binding) {
        this.outer = outer;
        this.binding = binding;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = binding.rv.getAdapter();
        Objects.requireNonNull(adapter);
        GameFragment fragment = outer.this$0;
        // The new items are assumed to be at the end of the full list: a full list of 30 after
        // loading 10 more gives start 20 and count 10.
        adapter.notifyItemRangeInserted(
                GameFragment.getListmap(fragment).size() - GameFragment.getMorelistmap(fragment).size(),
                GameFragment.getMorelistmap(fragment).size());
    }
}
