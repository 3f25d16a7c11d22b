/*
 * Supplies the pages of a swiped video list. Each page is a full-size FrameLayout built in code
 * that holds a player container with a PageView overlay, plus a title at the bottom start. Binding
 * only clears the title, and the holder is stored as the page's tag so that code holding just the
 * page view can reach its container and overlay. PageView is the control layer the player calls:
 * attach gives it a ControlWrapper, play-state changes show or hide a play mark, and a tap toggles
 * playback.
 */
package com.dorsalio.vip.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/** Full-screen pages of the swiping video list; the shared player is moved into the settled page's container. */
public class BeautyVideoAdapter extends RecyclerView.Adapter<BeautyVideoAdapter.VideoHolder> {
    /**
     * Row maps; here only their count is used.
     */
    private final ArrayList<HashMap<String, Object>> data;

    public BeautyVideoAdapter(ArrayList<HashMap<String, Object>> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        // MATCH_PARENT in both directions makes each page fill the list, so one video fills the
        // screen.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VideoHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // Clears any text left from a recycled page; no row data is shown.
        holder.title.setText("");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        /**
         * The container starts out holding only the overlay.
         */
        public final FrameLayout mPlayerContainer;
        public final TextView title;
        public final PageView mTikTokView;

        VideoHolder(FrameLayout page) {
            super(page);
            Context context = page.getContext();
            mPlayerContainer = new FrameLayout(context);
            mTikTokView = new PageView(context);
            title = new TextView(context);
            // The order of addView sets the drawing order: the container with its overlay is drawn
            // first, and the title on top.
            page.addView(mPlayerContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            mPlayerContainer.addView(mTikTokView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            page.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            // Storing the holder as the tag lets code that holds only the page view get back to
            // its container and overlay.
            page.setTag(this);
        }
    }

    /** The page over the video: a tap pauses or resumes, and a play mark shows while paused. */
    public static class PageView extends FrameLayout implements IControlComponent {
        /**
         * Set by attach, which must run before the first tap because the click listener uses it
         * directly.
         */
        private ControlWrapper controlWrapper;
        private final ImageView play;

        public PageView(Context context) {
            super(context);
            play = new ImageView(context);
            play.setImageResource(android.R.drawable.ic_media_play);
            // Hidden at the start; only onPlayStateChanged shows it.
            play.setVisibility(GONE);
            addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // A tap anywhere on the overlay reaches the player through the wrapper.
            setOnClickListener(v -> controlWrapper.togglePlay());
        }

        @Override
        public void attach(@NonNull ControlWrapper controlWrapper) {
            this.controlWrapper = controlWrapper;
        }

        @Override
        public View getView() {
            // The overlay itself is the view the player adds to its control layer.
            return this;
        }

        @Override
        public void onVisibilityChanged(boolean isVisible, Animation anim) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            // The mark is visible only in STATE_PAUSED; any other state, such as playing or
            // buffering, hides it.
            play.setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void setProgress(int duration, int position) {
        }

        @Override
        public void onLockStateChanged(boolean isLocked) {
        }
    }
}
