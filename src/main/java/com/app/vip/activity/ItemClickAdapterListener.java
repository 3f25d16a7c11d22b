/*
 * Single object that acts as either a list item-click callback for DownActivity or a
 * pull-to-refresh listener for HlxAppFragment. The meaning of its two Object fields depends on
 * which role it was built for. Each callback casts them and forwards to the matching static
 * handler.
 */
package com.app.vip.activity;

import android.view.View;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.FragmentMusicTwoBinding;
import com.app.vip.fragment.HlxAppFragment;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// 同时作为 DownActivity 的列表点击回调和 HlxAppFragment 的数据回调
public final class ItemClickAdapterListener implements BaseAdapter.ItemClickListener, OnRefreshListener {
    public final Object target;

    public final Object extra;

    // DownActivity 场景: target为DownActivity, extra为String[]
    // HlxAppFragment 场景: target为HlxAppFragment, extra为FragmentMusicTwoBinding
    public ItemClickAdapterListener(Object p2, Object obj) {
        target = p2;
        extra = obj;
    }

    @Override
    public void onItemClick(View view, int index, Object data) {
        // Valid only in the DownActivity role. data must be a HashMap and extra a String[],
        // otherwise the casts throw.
        DownActivity.handleItemClick((DownActivity) target, (String[]) extra, view, (HashMap) data, index);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Valid only in the HlxAppFragment role, where extra must be the fragment's
        // FragmentMusicTwoBinding.
        HlxAppFragment.refresh((HlxAppFragment) target, (FragmentMusicTwoBinding) extra, refreshLayout);
    }
}
