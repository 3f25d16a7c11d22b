/*
 * Once the MediaPlayer is prepared, starts playback and sets up MusicTwoFragment's slider. The
 * slider is ranged to the track duration, reset to zero and given a label formatter and a seek
 * listener tied to this player; then the fragment's runnable is posted to its handler.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;

import com.google.android.exoplayer2.IsPlayingEventCallbacks;

/**
 * 准备完成后开始播放，并初始化进度条。
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicDetailCallback outer;

    public PlayerPreparedListener(MusicDetailCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MusicDetailCallback callback = outer;
        mp.start();
        MusicTwoFragment$3 owner = callback.owner;
        // getDuration is in milliseconds, so slider values are milliseconds as well.
        MusicTwoFragment.getSlider(owner.this$0).setValueTo(mp.getDuration());
        MusicTwoFragment fragment = owner.this$0;
        MusicTwoFragment.getSlider(fragment).setValue(0.0F);
        MusicTwoFragment.getSlider(fragment).setLabelFormatter(new IsPlayingEventCallbacks(callback, 5));
        MusicTwoFragment.getSlider(fragment).addOnSliderTouchListener(new SliderSeekListener(callback, mp));
        MusicTwoFragment.getHandler(fragment).post(MusicTwoFragment.getRunnable(fragment));
    }
}
