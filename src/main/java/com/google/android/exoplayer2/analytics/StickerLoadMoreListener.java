/*
 * Load-more callback that passes each pull-up, together with a stored sticker fragment and its
 * wall binding, to StickerFragment.loadMoreStickers.
 */
package com.google.android.exoplayer2.analytics;

import androidx.annotation.NonNull;

import com.app.vip.fragment.StickerFragment;
import com.dorsalio.vip.databinding.FragmentWallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Pulling up the sticker wall loads its next page. */
public final class StickerLoadMoreListener implements OnLoadMoreListener {
    public final int kind;
    public final Object target;
    public final Object binding;

    public StickerLoadMoreListener(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // target and binding are cast only when the gesture arrives, so a wrong pairing fails here
        // with ClassCastException; the refresh layout is forwarded as received.
        StickerFragment.loadMoreStickers((StickerFragment) target, (FragmentWallBinding) binding, refreshLayout);
    }
}
