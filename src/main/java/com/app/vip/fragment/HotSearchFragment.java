/*
 * Shows a pull-to-refresh list whose data come from the url passed to the constructor. onInitView
 * configures the RecyclerView, registers a refresh listener and starts a refresh at once, so the
 * first request runs when the view is set up. Each refresh goes through refreshData, which either
 * enqueues a request whose result is handled by the HotSearchFragment$1 callback with the binding,
 * or ends the refresh as failed without any request when AppUtils.isVpnActive reports true.
 */
package com.app.vip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.app.vip.activity.ActivityResultDispatcher2;
import com.dorsalio.vip.adapter.HotSearchAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentHotSearchBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HotSearchFragment extends BaseFragment<FragmentHotSearchBinding> {
    /**
     * Fixed at construction and reused for every refresh.
     */
    private String url;

    public HotSearchFragment(String url) {
        this.url = url;
    }

    private void refreshData(FragmentHotSearchBinding vb, com.scwang.smart.refresh.layout.api.RefreshLayout iconData) {
        if(!AppUtils.isVpnActive()){
        request.RequestBuilder requestBuilder = new request.RequestBuilder();
        requestBuilder.url = url;
        // Asynchronous; the callback is given the fragment and binding to apply the response.
        requestBuilder.build().enqueue(new HotSearchFragment$1(this, vb));
        }else {
            // Stops the refresh indicator and marks the refresh as failed, so no data change
            // occurs.
            vb.srl.finishRefresh(false);
        }
    }

    /**
     * Static bridge that the refresh lambda calls to reach the private refreshData.
     */
    public static void onRefreshRequested(HotSearchFragment hotSearchFragment, FragmentHotSearchBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout data) {
        hotSearchFragment.refreshData(binding, data);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHotSearchBinding binding, FragmentActivity activity) {
        // Large cache keeps row views bound rather than recycled.
        binding.rv.setItemViewCacheSize(9999);
        DialogUtils.setInsetsPadding(binding.rv, 10);
        binding.srl.setOnRefreshListener(refreshLayout -> onRefreshRequested(this, binding, refreshLayout));
        // A zero delay fires the refresh listener right away, triggering the first load.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

}
