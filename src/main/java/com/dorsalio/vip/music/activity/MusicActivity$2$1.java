/*
 * Slider touch listener that commits a seek only when a drag ends: if the owning activity is
 * flagged as seeking, the slider's value goes to the shared media controller as a seek position
 * and the flag is cleared.
 */
package com.dorsalio.vip.music.activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.dorsalio.vip.music.notification.MediaControllerHolder;

public final class MusicActivity$2$1 implements Slider.OnSliderTouchListener {
   public final MusicActivity$2 this$1;

   public MusicActivity$2$1(MusicActivity$2 o) {
      this$1 = o;
   }

   @Override
   public final void onStartTrackingTouch(@NonNull Slider slider) {
   }

   @Override
   public final void onStopTrackingTouch(@NonNull Slider slider) {
      // A release while the activity is not flagged as seeking issues no seek at all.
      if (MusicActivity.isSeeking(this$1.this$0)) {
         // The float slider value is truncated to int, so 12345.9 seeks to 12345.
         MediaControllerHolder.getInstance().connection.mediaController.getTransportControls().seekTo((int) slider.getValue());
         MusicActivity.setSeeking(this$1.this$0, false);
      }
   }
}
