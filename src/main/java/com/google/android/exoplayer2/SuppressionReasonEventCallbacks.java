/*
 * Routes five unrelated callbacks through one captured host: a player suppression-reason event, an
 * image picker result, a permission grant, a tab setup and an app list click. Every method except
 * invoke only forwards its arguments to a static handler on the host's screen class, passing the
 * host first, so those handlers do the work.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.app.vip.activity.AppManagerActivity;
import com.app.vip.activity.DecibelActivity;
import com.app.vip.activity.PictureNineActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.movie.activity.MovieActivity;

import java.util.ArrayList;

/**
 * Each callback casts the shared host to the type it needs, so one instance only works for the
 * callback whose host type was supplied.
 */
public final class SuppressionReasonEventCallbacks implements com.google.android.exoplayer2.util.ListenerSetEvents.Event, BaseAdapter.ItemClickListener, com.hjq.permissions.OnPermissionCallback, ActivityResultCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final Object host;

    public SuppressionReasonEventCallbacks(Object host) {
        this.host = host;
    }

    /**
     * The host must be a PlayerStateSnapshot; its playbackSuppressionReason is sent to each listener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSetEvents.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onPlaybackSuppressionReasonChanged(((PlayerStateSnapshot) this.host).playbackSuppressionReason);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result object must be a Uri or null.
        PictureNineActivity.handlePickedImage((PictureNineActivity) this.host, (Uri) obj);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(ArrayList arrayList, boolean all) {
        // The list and all-granted flag are passed on unchanged.
        DecibelActivity.handlePermissionResult((DecibelActivity) this.host, arrayList, all);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The host must be a MovieActivity, and the tab and its position go to invokeTabSelected
        // unchanged.
        MovieActivity.invokeTabSelected((MovieActivity) this.host, tab, position);
    }

    @Override // com.dorsalio.vip.base.BaseAdapter.ItemClickListener
    public final void onItemClick(View view, int position, Object item) {
        // The item must be of the app-info type, or the cast throws.
        AppManagerActivity.onAppItemClick((AppManagerActivity) this.host, view, (com.app.vip.activity.AppListHelper.AppItemInfo) item, position);
    }
}
