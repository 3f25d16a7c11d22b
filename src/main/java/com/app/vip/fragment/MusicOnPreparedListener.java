/*
 * When MusicOneFragment's shared player finishes preparing, this starts playback and sets up the
 * fragment's slider. The slider runs from 0 to the duration in milliseconds and starts at 0, with
 * a label formatter and a touch listener tied to the player. It then posts the fragment's runnable
 * on its handler.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;

public final class MusicOnPreparedListener implements MediaPlayer.OnPreparedListener {
   public final MusicOneFragment$3 owner;

   public MusicOnPreparedListener(MusicOneFragment$3 owner) {
      this.owner = owner;
   }

   @Override
   public final void onPrepared(MediaPlayer player) {
      MusicOneFragment$3 owner = this.owner;
      player.start();
      MusicOneFragment fragment = owner.this$0;
      MusicOneFragment.getSeekBar(fragment).setValueTo((float)player.getDuration());
      MusicOneFragment.getSeekBar(fragment).setValue(0.0F);
      MusicOneFragment.getSeekBar(fragment).setLabelFormatter(new com.google.android.exoplayer2.FragmentCallbacks(owner));
      MusicOneFragment.getSeekBar(fragment).addOnSliderTouchListener(new SliderTouchListener(owner, player));
      MusicOneFragment.getHandler(fragment).post(MusicOneFragment.getRunnable(fragment));
   }
}
