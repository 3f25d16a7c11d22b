package com.app.vip.fragment;

import com.dorsalio.vip.databinding.FragmentAppListBinding;

// The list's next page: posts the folder form again; AppListLoadCallback appends its answer.
public abstract class AppListFragment$1 extends HttpCallback.ResponseCallback {
    public final AppListFragment this$0;
    public final FragmentAppListBinding val$binding;

    public AppListFragment$1(AppListFragment this$0, FragmentAppListBinding val$binding) {
        this.this$0 = this$0;
        this.val$binding = val$binding;
    }
}
