/*
 * Routes the refresh layout's two listeners to static handlers, passing along the stored fragment,
 * binding and layout. Load-more goes to WallFragment.runLoadMore and refresh goes to
 * AppListFragment.resetAndLoad.
 */
package com.app.vip.fragment;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentAppListBinding;
import com.dorsalio.vip.databinding.FragmentWallBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FragmentResultCallback implements OnLoadMoreListener, OnRefreshListener {
    public final BaseFragment fragment;
    public final ViewBinding binding;

    public FragmentResultCallback(BaseFragment fragment, ViewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(RefreshLayout data) {
        // Requires the instance to hold a WallFragment and a FragmentWallBinding; any other pair
        // throws ClassCastException here.
        WallFragment.runLoadMore((WallFragment) fragment, (FragmentWallBinding) binding, data);
    }

    @Override
    public void onRefresh(RefreshLayout data) {
        // Requires an AppListFragment with a FragmentAppListBinding; otherwise the casts throw.
        AppListFragment.resetAndLoad((AppListFragment) fragment, (FragmentAppListBinding) binding, data);
    }
}
