/*
 * Lets the user seek MusicOneFragment's player with a slider. The fragment's seek-allowed flag is
 * cleared while the thumb is held and set again after the player moves to the released value.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final MusicOneFragment$3 owner;
    public final MediaPlayer player;

    public SliderTouchListener(MusicOneFragment$3 owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        MusicOneFragment.setSeekAllowed(owner.this$0, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The float value is truncated to whole milliseconds for seekTo.
        int progress = (int) slider.getValue();
        player.seekTo(progress);
        MusicOneFragment.setSeekAllowed(owner.this$0, true);
    }
}
