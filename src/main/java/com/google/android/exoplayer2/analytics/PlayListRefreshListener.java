/*
 * Refresh callback that holds a fragment and its binding as Object and hands every pull-down to
 * PlayListFragment.reloadFirstPage.
 */
package com.google.android.exoplayer2.analytics;

import androidx.annotation.NonNull;

import com.dorsalio.vip.databinding.FragmentPlaylistBinding;
import com.dorsalio.vip.music.fragment.PlayListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Pulling down the play list reloads its first page. */
public final class PlayListRefreshListener implements OnRefreshListener {
    public final Object target;
    public final Object binding;

    public PlayListRefreshListener(Object target, Object binding) {
        this.target = target;
        this.binding = binding;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both fields are cast only here, so anything other than a PlayListFragment and a
        // FragmentPlaylistBinding fails with ClassCastException on the first refresh; the refresh
        // layout is passed on as received.
        PlayListFragment.reloadFirstPage((PlayListFragment) target, (FragmentPlaylistBinding) binding, refreshLayout);
    }
}
