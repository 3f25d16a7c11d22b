package com.dorsalio.vip.music.activity;

import android.support.v4.media.MediaBrowserCompat;

import com.dorsalio.vip.music.notification.MediaQueue;

public final class MusicActivity$1 extends MediaBrowserCompat.SubscriptionCallback {
   @Override
   public final void ﻝبـق() {
      MediaQueue.getInstance().mediaItems = MusicActivity.mediaItemList;
   }
}
