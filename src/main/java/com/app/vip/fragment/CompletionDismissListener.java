/*
 * Dismisses the given bottom sheet dialog when the media player finishes playback, so the dialog
 * closes once the media ends.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CompletionDismissListener implements MediaPlayer.OnCompletionListener {
   public final BottomSheetDialog dialog;

   public CompletionDismissListener(BottomSheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      this.dialog.dismiss();
   }
}
