/*
 * Combines loading-state events, list clicks, window insets handling and a failable supplier in
 * one class holding a target and a kind. Each method casts the target to what it serves; list
 * clicks either open a browser page built from the clicked map or rebuild the shared media queue
 * from a fragment's list and start playback at the tapped row, and insets go to one of two screens
 * by kind.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.app.vip.activity.BrowserActivity;
import com.app.vip.activity.SgameInfoActivity;
import com.app.vip.activity.SgameInfoActivity$1;
import com.app.vip.activity.ShortVideoTestActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.ThreeFragment;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.fragment.MusicListFragment;
import com.dorsalio.vip.music.fragment.MusicListFragment$1;
import com.dorsalio.vip.music.notification.MediaControllerHolder;
import com.dorsalio.vip.music.notification.MediaQueue;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.Functions;

// Shared callback; the case index selects which captured action runs.
public final class LoadingEventCallbacks
    implements com.google.android.exoplayer2.util.ListenerSetEvents.Event,
    BaseAdapter.OnItemClickListener,
    ViewUtils.OnApplyWindowInsetsListener,
    Functions.FailableSupplier {
  public final int kind;
  /**
   * Its runtime type must fit the method used, or that method's cast throws ClassCastException.
   */
  public final Object target;

  /**
   * kind is read only by onItemClick and onApplyWindowInsets; get and invoke ignore it.
   */
  public LoadingEventCallbacks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object get() throws Throwable {
    // Ignores kind; target must be a FailableCallable, and whatever it throws propagates.
    return ((Functions.FailableCallable) target).call();
  }

  @Override
  public void invoke(Object o) {
    // Ignores kind; both loading callbacks receive the same value, in this order.
    Player.Listener listener = (Player.Listener) o;
    // The snapshot is read at invoke time, once per listener.
    PlayerStateSnapshot playbackInfo = (PlayerStateSnapshot) target;
    listener.onLoadingChanged(playbackInfo.isLoading);
    listener.onIsLoadingChanged(playbackInfo.isLoading);
  }

  @Override
  public void onItemClick(View view, int position, Object item) {
    int kind = this.kind;
    // The cast runs before the switch, so every kind needs a HashMap item or throws here.
    HashMap map = (HashMap) item;
    // Kind 1 opens the browser screen; every other kind starts music playback.
    switch (kind) {
      case 1:
        {
          SgameInfoActivity$1 callback = (SgameInfoActivity$1) target;
          SgameInfoActivity activity = callback.this$0;
          // The browser is launched from the outer activity, using that activity's context.
          Context context = activity.context;
          // The middle part is the number rounded to an int, so "12.6" becomes 13. A missing value
          // becomes "null" and makes parseDouble throw.
          activity.startActivity(new Intent(context, BrowserActivity.class)
              .putExtra(SgameInfoActivity$1.decode("08071e"),
                  SgameInfoActivity$1.decode("151c00040349150048060c084b49131d040a494d0d4146040c0602165c56010210454242425f02010607061946040c0602165c470d171d1f190a07011115080543")
                      + (int) Math.round(Double.parseDouble(String.valueOf(map.get(SgameInfoActivity$1.decode("180b0f0c08")))))
                      + SgameInfoActivity$1.decode("53441a17")));
          return;
        }
      default:
        {
          // The default path needs a MusicListFragment$1 target, whose outer fragment owns the
          // list that is played.
          MusicListFragment$1 callback = (MusicListFragment$1) target;
          // A fresh list is built on every click, so the queue never keeps items from an earlier
          // click.
          ArrayList<MediaBrowserCompat.MediaItem> list = new ArrayList<>();
          MusicListFragment fragment = callback.outer;
          // Builds one playable MediaItem (flag 2) per entry of the fragment's play list,
          // preserving order.
          for (HashMap itemMap : MusicListFragment.getListmap(fragment)) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            // Three text fields of each entry fill the metadata; String.valueOf turns a missing
            // field into the text null instead of throwing.
            builder.putString(MusicListFragment$1.decryptString("68505549425952151c575e5257101c574e4a5a5a4a4a103552455c435247595442424756"),
                String.valueOf(itemMap.get(MusicListFragment$1.decryptString("67505357"))));
            builder.putString(MusicListFragment$1.decryptString("68505549425952151c575e5257101c574e4a5a5a4a4a103552455c435247595359484942424756"),
                String.valueOf(itemMap.get(MusicListFragment$1.decryptString("684c59424558"))));
            builder.putString(MusicListFragment$1.decryptString("68505549425952151c575e5257101c574e4a5a5a4a4a103c575e5257414952"),
                String.valueOf(itemMap.get(MusicListFragment$1.decryptString("7b4452"))));
            // Only the description derived from the built metadata is kept for the media item.
            MediaDescriptionCompat description = builder.build()
                .getDescription();
            list.add(new MediaBrowserCompat.MediaItem(description, 2));
          }
          // Queue items and index are set before play(), so playback starts at the tapped
          // position; position must be a valid index into this list.
          MediaQueue.getInstance().mediaItems = list;
          // The activity's static playList takes the fragment's list, matching the queue just
          // built from it.
          MusicActivity.playList = MusicListFragment.getListmap(fragment);
          MediaQueue.getInstance().position = position;
          MediaControllerHolder.getInstance().connection.mediaController
              .getTransportControls().play();
          return;
        }
    }
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets,
      ViewUtils.RelativePadding padding) {
    // Kind 2 applies insets for ShortVideoTestActivity; every other kind applies them for
    // ThreeFragment.
    switch (kind) {
      case 2:
        // The inset result of the matching screen is returned unchanged.
        return ((ShortVideoTestActivity) target).adjustFabMargins(view, insets,
            padding);
      default:
        return ThreeFragment.dispatchWindowInsets((ThreeFragment) target, view, insets, padding);
    }
  }
}
