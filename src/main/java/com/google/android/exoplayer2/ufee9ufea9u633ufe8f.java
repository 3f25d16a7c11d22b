package com.google.android.exoplayer2;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** The pull-to-refresh listeners under the names the screens' dispatchers implement. */
public final class ufee9ufea9u633ufe8f {

    /** Reloads the first page when the list is pulled down. */
    public interface ufe99u644ufea9u62c_2 extends OnRefreshListener {
        void ﻝبـق(RefreshLayout refreshLayout);

        /**
         * The library calls onRefresh, and this default forwards it, so an implementer supplies
         * only the method above.
         */
        @Override
        default void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ﻝبـق(refreshLayout);
        }
    }

    /** Loads the next page when the list is pulled up. */
    public interface ufeb5ufeb1ufeedu639_2 extends OnLoadMoreListener {
        void بﺙذن(RefreshLayout refreshLayout);

        /**
         * The library calls onLoadMore, and this default forwards it unchanged.
         */
        @Override
        default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            بﺙذن(refreshLayout);
        }
    }
}
