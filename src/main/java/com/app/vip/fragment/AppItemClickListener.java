/*
 * Turns a tap on an app list item into CollectionSoftwareFragment's permission dialog. The dialog
 * gets the binding and adapter fixed at construction, plus the tapped view, the item's data and
 * its position.
 */
package com.app.vip.fragment;

import android.view.View;

import com.dorsalio.vip.adapter.AppListAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.FragmentHomeThreeBinding;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

public final class AppItemClickListener implements BaseAdapter.ItemClickListener {
    public final CollectionSoftwareFragment fragment;
    public final FragmentHomeThreeBinding binding;
    public final AppListAdapter adapter;

    public AppItemClickListener(CollectionSoftwareFragment fragment,
                         FragmentHomeThreeBinding binding,
                         AppListAdapter adapter) {
        this.fragment = fragment;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View v, int position, Object data) {
        // Each item's data is cast to AppDetailsEntity, so an adapter holding any other type
        // throws ClassCastException here.
        fragment.showPermissionDialog(
                binding, adapter, v, (AppDetailsEntity) data, position);
    }
}
