/*
 * When the dialog closes, this resets MusicOneFragment's shared MediaPlayer, which stops playback,
 * and removes any pending posts of the fragment's runnable from its handler.
 */
package com.app.vip.fragment;

import android.content.DialogInterface;

public final class MusicOneDismissListener implements DialogInterface.OnDismissListener {
   public final MusicOneFragment$3 owner;

   public MusicOneDismissListener(MusicOneFragment$3 owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      MusicOneFragment fragment = this.owner.this$0;
      MusicOneFragment.getMediaPlayer(fragment).reset();
      MusicOneFragment.getHandler(fragment).removeCallbacks(MusicOneFragment.getRunnable(fragment));
   }
}
