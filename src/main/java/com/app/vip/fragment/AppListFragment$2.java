package com.app.vip.fragment;

import com.dorsalio.vip.databinding.FragmentAppListBinding;

// The list's first page: reads the list, else posts the folder form; AppListCallback shows its answer.
public abstract class AppListFragment$2 extends HttpCallback.ResponseCallback {
    public final AppListFragment this$0;
    public final FragmentAppListBinding val$binding;

    public AppListFragment$2(AppListFragment this$0, FragmentAppListBinding val$binding) {
        this.this$0 = this$0;
        this.val$binding = val$binding;
    }
}
