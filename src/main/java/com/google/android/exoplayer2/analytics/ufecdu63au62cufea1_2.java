package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.movie.adapter.MovieButtonAdapter;
import com.dorsalio.vip.music.fragment.PlayListAllFragment;

/**
 * Category buttons of PlayListAllFragment. position indexes both the adapter and the view pager,
 * so both must list the categories in the same order.
 */
public final class ufecdu63au62cufea1_2 implements BaseAdapter.ItemClickListener {
    public final PlayListAllFragment فمضﺝ;
    public final MovieButtonAdapter ﻝجﻭق;

    public ufecdu63au62cufea1_2(PlayListAllFragment fragment, MovieButtonAdapter adapter) {
        this.فمضﺝ = fragment;
        this.ﻝجﻭق = adapter;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // Marks the clicked category and shows its play list page.
        this.ﻝجﻭق.setSelection(position);
        this.فمضﺝ.binding.viewPager.setCurrentItem(position);
    }
}
