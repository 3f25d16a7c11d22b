/*
 * Lets one object act as a player listener event, a tab configuration strategy, an item click
 * listener and a codec scorer. Each method casts the captured target to the type it needs. The
 * constructor only stores target and kind, and nothing is computed until a caller invokes one of
 * the methods. Only the method that matches the supplied target type can succeed.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.material.tabs.TabLayout;
import com.app.vip.activity.HotSearchActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.adapter.MusicPlayListAdapter;
import com.dorsalio.vip.music.adapter.MusicPlayListAdapter$1;

import java.util.ArrayList;
import java.util.HashMap;

// Shared callback; the case index selects which captured action runs.
public final class PlayerErrorEventCallbacks
    implements com.google.android.exoplayer2.util.ListenerSetEvents.Event,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
    BaseAdapter.OnItemClickListener {
  /**
   * In invoke, kind 0 reports a player error change and any other kind reports DRM keys restored.
   */
  public final int kind;
  /**
   * Its type must match the interface method actually called, or the cast throws
   * ClassCastException.
   */
  public final Object target;

  public PlayerErrorEventCallbacks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void invoke(Object o) {
    // The target's type must follow kind: a PlayerStateSnapshot for 0, whose playbackError may be
    // null, and an AnalyticsListener.EventTime for any other kind.
    switch (kind) {
      case 0:
        ((Player.Listener) o).onPlayerErrorChanged(((PlayerStateSnapshot) target).playbackError);
        return;
      default:
        ((AnalyticsListener) o).onDrmKeysRestored((AnalyticsListener.EventTime) target);
        return;
    }
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    // The target must be an ArrayList, which is handed with the tab and position to
    // HotSearchActivity.configureTab.
    HotSearchActivity.configureTab((ArrayList) target, tab, position);
  }

  @Override
  public void onItemClick(View view, int position, Object item) {
    // The clicked item must be a HashMap.
    HashMap map = (HashMap) item;
    // The outer adapter's context must be a MusicActivity. The pager is switched to page 0 before
    // the list is requested.
    MusicPlayListAdapter adapter = ((MusicPlayListAdapter$1) target).this$0;
    ((MusicActivity) adapter.context).getBinding().viewPager.setCurrentItem(0);
    ((MusicActivity) adapter.context).musicListFragment
        .getBangList(String.valueOf(map.get(MusicPlayListAdapter$1.decode("6c54524f594e4445"))));
  }

  public int getScore(Object o) {
    // Scores the codec as MediaCodecUtil's sort does: 1 when it supports the captured format.
    try {
      return ((com.google.android.exoplayer2.mediacodec.MediaCodecInfo) o).isFormatSupported((Format) target) ? 1 : 0;
    } catch (MediaCodecUtil.DecoderQueryException e) {
      // A DecoderQueryException yields -1, so a codec whose query fails scores below one that only
      // lacks support (0).
      return -1;
    }
  }
}
