/*
 * A tap in the category list selects that category and turns the fragment's view pager to the page
 * at the same index.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.movie.adapter.MovieButtonAdapter;
import com.dorsalio.vip.music.fragment.PlayListAllFragment;

public final class PlayListCategoryClickListener implements BaseAdapter.ItemClickListener {
    public final PlayListAllFragment fragment;
    public final MovieButtonAdapter adapter;

    public PlayListCategoryClickListener(PlayListAllFragment fragment, MovieButtonAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // Marks the clicked category and shows its play list page.
        this.adapter.setSelection(position);
        // The list position is used as the page index unchanged, so categories and pages must keep
        // the same order.
        this.fragment.binding.viewPager.setCurrentItem(position);
    }
}
