package com.app.vip.fragment;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentAppListBinding;
import com.dorsalio.vip.databinding.FragmentWallBinding;

import listener.ImagePickListener;
import listener.ResultListener;
import model.IconData;

public final class FragmentResultCallback implements ResultListener, ImagePickListener {
    public final BaseFragment fragment;
    public final ViewBinding binding;

    public FragmentResultCallback(BaseFragment fragment, ViewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onWallResult(IconData data) {
        WallFragment.runLoadMore((WallFragment) fragment, (FragmentWallBinding) binding, data);
    }

    @Override
    public void onAppListResult(IconData data) {
        AppListFragment.resetAndLoad((AppListFragment) fragment, (FragmentAppListBinding) binding, data);
    }
}
