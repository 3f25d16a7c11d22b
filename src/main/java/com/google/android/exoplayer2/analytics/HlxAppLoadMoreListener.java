/*
 * Passes each load-more pull to the static HlxAppFragment.loadMore together with the stored
 * fragment and binding. The target must be an HlxAppFragment and the binding a
 * FragmentMusicTwoBinding, or the casts throw when the list is pulled up.
 */
package com.google.android.exoplayer2.analytics;

import androidx.annotation.NonNull;

import com.app.vip.fragment.HlxAppFragment;
import com.dorsalio.vip.databinding.FragmentMusicTwoBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Pulling up the app list of HlxAppFragment loads its next page. */
public final class HlxAppLoadMoreListener implements OnLoadMoreListener {
    public final int kind;
    public final Object target;
    public final Object binding;

    public HlxAppLoadMoreListener(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        HlxAppFragment.loadMore((HlxAppFragment) target, (FragmentMusicTwoBinding) binding, refreshLayout);
    }
}
