/*
 * Connects MusicTwoFragment's slider to a MediaPlayer. While the user drags, the fragment's
 * tracking flag is false; on release the player seeks to the slider value and the flag goes back
 * to true.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;

public final class SeekBarTouchListener implements BaseOnSliderTouchListener {
   public final MusicDetailCallback owner;
   public final MediaPlayer player;

   public SeekBarTouchListener(MusicDetailCallback owner, MediaPlayer player) {
      this.owner = owner;
      this.player = player;
   }

   @Override
   public final void onStartTrackingTouch(@NonNull Object source) {
      Slider slider = (Slider)source;
      MusicTwoFragment.setTracking(this.owner.owner.this$0, false);
   }

   @Override
   public final void onStopTrackingTouch(@NonNull Object source) {
      // The float value is truncated, so 1234.9 becomes 1234. seekTo reads that number as
      // milliseconds.
      int position = (int)((Slider)source).getValue();
      this.player.seekTo(position);
      MusicTwoFragment.setTracking(this.owner.owner.this$0, true);
   }
}
