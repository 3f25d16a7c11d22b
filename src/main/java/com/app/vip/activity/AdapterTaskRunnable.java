/*
 * Defers one of two static calls so it can be posted as a Runnable: kind 0 passes target, data and
 * extra to AppManagerActivity.onAppItemSelected, and any other kind passes them to
 * VideoSniffAdapter.loadThumbnail. The three payload fields are untyped, so their runtime types
 * must match the casts of the branch that kind selects, or run throws ClassCastException.
 */
package com.app.vip.activity;

import com.dorsalio.vip.adapter.VideoSniffAdapter;
import com.dorsalio.vip.databinding.ItemVideoSniffBinding;

// Runs one of two deferred actions, chosen by kind
public final class AdapterTaskRunnable implements java.lang.Runnable {
    public final int kind;
    public final java.lang.Object target;
    public final java.io.Serializable data;
    public final java.lang.Object extra;
    public AdapterTaskRunnable(java.lang.Object target, java.io.Serializable data, java.lang.Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }
    @Override
    public void run() {
        switch (kind) {
        case 0:
        AppManagerActivity.onAppItemSelected((AppManagerActivity) target, (java.lang.String) data, (AppListHelper.AppItemInfo) extra);
        return;
        default:
        VideoSniffAdapter.loadThumbnail((VideoSniffAdapter) target, (java.util.HashMap) data, (ItemVideoSniffBinding) extra);
    }
}
}
