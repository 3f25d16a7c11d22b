/*
 * When a media browser subscription reports its children loaded, the callback ignores the
 * delivered list and points the shared MediaQueue singleton at MusicActivity's static
 * mediaItemList instead.
 */
package com.dorsalio.vip.music.activity;

import android.support.v4.media.MediaBrowserCompat;

import androidx.annotation.NonNull;

import java.util.List;

import com.dorsalio.vip.music.notification.MediaQueue;

public final class MusicActivity$1 extends MediaBrowserCompat.SubscriptionCallback {
   @Override
   public final void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
      MediaQueue.getInstance().mediaItems = MusicActivity.mediaItemList;
   }
}
