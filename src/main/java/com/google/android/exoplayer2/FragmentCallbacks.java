/*
 * Forwards four unrelated UI callbacks to the object in target: refresh, window insets, slider
 * label formatting and list item clicks. It has no kind field, so each method casts target to its
 * own fixed type. An instance therefore works only for the one listener its target matches.
 */
package com.google.android.exoplayer2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.slider.LabelFormatter;
import com.app.vip.activity.IconSearchActivity;
import com.app.vip.activity.TextReplaceActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.MusicOneFragment;
import com.app.vip.fragment.MusicOneFragment$3;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.fragment.MusicTwoFragment$1;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public final class FragmentCallbacks implements OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener,
        LabelFormatter, BaseAdapter.ItemClickListener {
    public final Object target;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((IconSearchActivity) this.target).onRefresh(refreshLayout);
    }

    public FragmentCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return TextReplaceActivity.applyWindowInsets((TextReplaceActivity) this.target, view, windowInsetsCompat, relativePadding);
    }

    @Override
    public String getFormattedValue(float f) {
        // Truncates the slider value toward zero before formatting, so 12.9 is formatted as 12.
        return MusicOneFragment.formatSliderValue(((MusicOneFragment$3) this.target).this$0, (int) f);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
        MusicTwoFragment$1 callback = (MusicTwoFragment$1) this.target;
        // Position 0 does nothing beyond a null check on target. Any other position switches the
        // activity's pager to page 0 and asks its list fragment to load music for the map value
        // under a decoded key.
        if (i != 0) {
            Fragment fragment = callback.this$0;
            ((MusicActivity) fragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
            ((MusicActivity) fragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(hashMap.get(MusicTwoFragment$1.stringDecrypt("4e0a"))));
        } else {
            callback.getClass();
        }
    }
}
