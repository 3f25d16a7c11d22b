/*
 * Starts playback in one list row of BeautyVideoActivity. It stores the URL in that row's map and
 * adds the row's view to the shared controller. It then moves the single shared video view into
 * the row's container, starts it, and records the row as current.
 */
package com.app.vip.activity;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dorsalio.vip.adapter.BeautyVideoAdapter;

import java.util.HashMap;

public final class VideoBindRunnable implements Runnable {

    public final BeautyVideoAdapter.VideoHolder holder;
    public final String url;
    public final int position;
    public final BeautyVideoActivity$4 owner;

    public VideoBindRunnable(BeautyVideoActivity$4 owner, int position, String url, BeautyVideoAdapter.VideoHolder holder) {
        this.owner = owner;
        this.position = position;
        this.url = url;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The row map at position must be a HashMap of strings; the URL is written into it before
        // playback starts.
        BeautyVideoActivity activity = owner.activity;

        ((HashMap<String, String>) BeautyVideoActivity.getListmap(activity).get(position)).put(BeautyVideoActivity$4.stringDecrypt("5e6a73"), url);
        //添加视频播放进度控制器
        BeautyVideoActivity.getController(activity).addControlComponent(holder.mTikTokView, true);
        holder.title.setText("");
        // The URL is set before the view is moved and started, so playback uses this row's
        // address.
        BeautyVideoActivity.getVideoView(activity).setUrl(url);

        //把VideoView从原来的父布局中移除
        View parent = BeautyVideoActivity.getVideoView(activity);
        // A View may have only one parent, so the shared video view is detached from its old
        // FrameLayout first; adding it while still attached would throw IllegalStateException.
        // Parents that are not a FrameLayout are left alone.
        if (parent != null) {
            ViewParent droidView = parent.getParent();
            if (droidView instanceof FrameLayout) {
                ((FrameLayout) droidView).removeView(parent);
            }
        }
        //把它添加到想要出现的布局中
        holder.mPlayerContainer.addView(BeautyVideoActivity.getVideoView(activity), 0);
        // Index 0 in the addView above places the player beneath the container's other children.
        BeautyVideoActivity.getVideoView(activity).start();
        // The current position is recorded last, once this row's playback has started.
        BeautyVideoActivity.setCurPos(activity, position);
    }
}
