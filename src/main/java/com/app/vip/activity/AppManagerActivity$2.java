/*
 * Passes each click on the app list to AppManagerActivity.onAppItemClick, together with the
 * activity this listener was made for.
 */
package com.app.vip.activity;

import android.view.View;

import com.dorsalio.vip.base.BaseAdapter;

// The app list's item click: the app's action dialog.
public final class AppManagerActivity$2 implements BaseAdapter.ItemClickListener {
    public final AppManagerActivity this$0;

    public AppManagerActivity$2(AppManagerActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The item is cast to AppListHelper.AppItemInfo, because refresh fills the list only with
        // items of that type.
        AppManagerActivity.onAppItemClick(this$0, view, (AppListHelper.AppItemInfo) item, position);
    }
}
