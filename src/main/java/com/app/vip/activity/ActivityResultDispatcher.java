/*
 * Adapts the one wrapped BaseActivity to five callback interfaces by casting it to the concrete
 * screen that owns each callback and forwarding the arguments to that screen's handler. Every
 * method casts to a different activity subclass, so an instance can only be registered for the
 * callbacks that match the activity it wraps; any other call throws ClassCastException.
 */
package com.app.vip.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorsalio.vip.base.BaseActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// One callback object shared by several screens; each callback forwards to the
// matching static handler of the wrapped activity.
public final class ActivityResultDispatcher implements
        ActivityResultCallback,
        OnLoadMoreListener,
        TabLayoutMediator.TabConfigurationStrategy,
        OnRefreshListener,
        ViewUtils.OnApplyWindowInsetsListener {

    /**
     * Set once in the constructor; each callback reads it as a different screen type.
     */
    public final BaseActivity activity;

    public ActivityResultDispatcher(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to Uri, so this must be registered for a contract whose output is a
        // Uri.
        AvatarMakeActivity.onAvatarPicked(
                (AvatarMakeActivity) activity,
                (Uri) result);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((IconSearchActivity) activity).onLoadMore(refreshLayout);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int pos) {
        SearchActivity.applyTabTitle(
                (SearchActivity) activity,
                tab, pos);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v,
            WindowInsetsCompat insets,
            ViewUtils.RelativePadding p) {
        // Whatever insets applyFabInsets returns are handed back unchanged, so that method decides
        // what is consumed.
        return WordBoardActivity.applyFabInsets(
                (WordBoardActivity) activity,
                v, insets, p);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down hands the layout to the first-page loader of WallpaperTwoActivity.
        WallpaperTwoActivity.loadFirstPage(
                (WallpaperTwoActivity) activity,
                refreshLayout);
    }
}
