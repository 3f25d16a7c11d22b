/*
 * Bridges the refresh library's callbacks to named methods. Each nested interface supplies a
 * default that forwards the library call unchanged, so an implementer only writes loadFirstPage or
 * loadNextPage.
 */
package com.google.android.exoplayer2;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** The pull-to-refresh listeners under the names the screens' dispatchers implement. */
public final class RefreshListeners {

    /** Reloads the first page when the list is pulled down. */
    public interface FirstPageListener extends OnRefreshListener {
        void loadFirstPage(RefreshLayout refreshLayout);

        @Override
        default void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // The same layout object reaches loadFirstPage, which can use it to end the refresh.
            loadFirstPage(refreshLayout);
        }
    }

    /** Loads the next page when the list is pulled up. */
    public interface NextPageListener extends OnLoadMoreListener {
        void loadNextPage(RefreshLayout refreshLayout);

        @Override
        default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // The layout is forwarded untouched, so ending the load-more state is up to
            // loadNextPage.
            loadNextPage(refreshLayout);
        }
    }
}
