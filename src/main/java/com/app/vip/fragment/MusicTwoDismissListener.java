/*
 * When the player dialog closes, this resets MusicTwoFragment's shared MediaPlayer, reached
 * through MusicDetailCallback's owner, and removes any pending posts of its runnable.
 */
package com.app.vip.fragment;

import android.content.DialogInterface;

public final class MusicTwoDismissListener implements DialogInterface.OnDismissListener {
   public final MusicDetailCallback owner;

   public MusicTwoDismissListener(MusicDetailCallback owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      MusicTwoFragment.getMediaPlayer(this.owner.owner.this$0).reset();
      MusicTwoFragment.getHandler(this.owner.owner.this$0).removeCallbacks(MusicTwoFragment.getRunnable(this.owner.owner.this$0));
   }
}
