/*
 * Load-more callback for a refresh layout: each pull-up hands the stored fragment, its binding and
 * the layout to MusicOneFragment's static loadMorePage. The fields are set once in the constructor
 * and never changed.
 */
package com.google.android.exoplayer2.analytics;

import androidx.annotation.NonNull;

import com.app.vip.fragment.MusicOneFragment;
import com.dorsalio.vip.databinding.FragmentMusicOneBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Pulling up the song list of MusicOneFragment loads its next page. */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final int kind;
    public final Object target;
    public final Object binding;

    /**
     * target must be a MusicOneFragment and binding a FragmentMusicOneBinding, or onLoadMore
     * throws ClassCastException at its casts.
     */
    public LoadMoreListener(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The refresh layout that raised the event is passed along together with the fragment and
        // binding.
        MusicOneFragment.loadMorePage((MusicOneFragment) target, (FragmentMusicOneBinding) binding, refreshLayout);
    }
}
