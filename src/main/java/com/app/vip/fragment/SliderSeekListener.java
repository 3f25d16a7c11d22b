/*
 * Connects the music slider to the MediaPlayer. While the thumb is held, it clears the fragment's
 * tracking flag. On release, it seeks the player to the slider's value and then sets the flag
 * again.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderSeekListener implements Slider.OnSliderTouchListener {
    public final MusicDetailCallback owner;
    public final MediaPlayer player;

    public SliderSeekListener(MusicDetailCallback owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        // The flag stays false for the whole drag; it becomes true again only after the seek in
        // onStopTrackingTouch.
        MusicTwoFragment.setTracking(owner.owner.this$0, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // MediaPlayer.seekTo takes milliseconds, so the slider value is treated as a position in
        // ms, with any fraction dropped.
        int progress = (int) slider.getValue();
        player.seekTo(progress);
        // The flag is set back only after seekTo, so it turns true once the player has been sent
        // to the new position.
        MusicTwoFragment.setTracking(owner.owner.this$0, true);
    }
}
