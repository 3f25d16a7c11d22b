/*
 * Defers the load-more step to AppListFragment.loadMoreEntry. The fragment and its binding are
 * kept as untyped fields and cast on each pull, so wrong types throw ClassCastException only when
 * the list is pulled up.
 */
package com.google.android.exoplayer2.analytics;

import androidx.annotation.NonNull;

import com.app.vip.fragment.AppListFragment;
import com.dorsalio.vip.databinding.FragmentAppListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Pulling up the software list loads its next page. */
public final class AppListLoadMoreListener implements OnLoadMoreListener {
    public final Object target;
    public final Object binding;

    public AppListLoadMoreListener(Object target, Object binding) {
        this.target = target;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AppListFragment.loadMoreEntry((AppListFragment) target, (FragmentAppListBinding) binding, refreshLayout);
    }
}
