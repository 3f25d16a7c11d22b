/*
 * Holds one media period with its track selection state and one sample stream slot per renderer.
 * The constructor registers the period with the list passed as eventHandler, creates it through
 * the matching source holder, and wraps it when an end position is set. selectTracks builds a
 * result without storing it; applyTrackSelection then disables the old selections, stores and
 * enables the new ones, and rebuilds sampleStreams through the period. Enabling and disabling act
 * only while next is null, and release hands the period back to the same list.
 */
package com.google.android.exoplayer2;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.util.Log;

import java.util.IdentityHashMap;

public final class MediaPeriodHolder {

  public ufed9u63au638u632_2 info;
  public com.google.android.exoplayer2.source.ufeabufecdu630u635 trackGroups;
  /**
   * Added to info.ﺯﺵتﻝ by getStartPositionRendererTime.
   */
  public long rendererPositionOffsetUs;
  /**
   * While this is non-null, disableTrackSelectionsInResult and enableTrackSelectionsInResult
   * return at once.
   */
  @Nullable public MediaPeriodHolder next;

  public final ufee9ufeb9u630u638_2 mediaSourceList;
  public final Object uid;
  /**
   * Either a ufeb5ufeb1ufeedu639_2 wrapping the created period, when the end is set, or the
   * created period itself.
   */
  public final Object mediaPeriod;

  /**
   * Both arrays are sized to the renderer count and filled by applyTrackSelection.
   */
  public final SampleStream[] sampleStreams;
  public final boolean[] mayRetainStreamFlags;
  public final RendererCapabilities[] rendererCapabilities;
  public final com.google.android.exoplayer2.trackselection.ufea9u630u62dufebd_2 trackSelector;

  /**
   * Replaced in applyTrackSelection only after the old selections are disabled.
   */
  public com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 trackSelectorResult;
  /**
   * Until this is true, getBufferedPositionUs returns info.ﺯﺵتﻝ without touching the period.
   */
  public boolean prepared;
  public boolean hasEnabledTracks;
  public boolean allRenderersInCorrectState;

  public MediaPeriodHolder(
      RendererCapabilities[] rendererCapabilities,
      long rendererPositionOffsetUs,
      com.google.android.exoplayer2.trackselection.ufea9u630u62dufebd_2 trackSelector,
      com.google.android.exoplayer2.upstream.u641ufecdufea5ufed9_2 allocator,
      ufee9ufeb9u630u638_2 eventHandler,
      ufed9u63au638u632_2 info,
      com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 emptyTrackSelectorResult) {
    this.rendererCapabilities = rendererCapabilities;
    this.rendererPositionOffsetUs = rendererPositionOffsetUs;
    this.trackSelector = trackSelector;
    this.mediaSourceList = eventHandler;
    com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeddu628u640u642 id = info.ﻝبـق;
    // Captured before id is rebuilt below, so uid keeps the full Pair-form value.
    uid = id.ﻝبـق;
    this.info = info;
    trackGroups = com.google.android.exoplayer2.source.ufeabufecdu630u635.غﻝزث;
    trackSelectorResult = emptyTrackSelectorResult;
    sampleStreams = new SampleStream[rendererCapabilities.length];
    mayRetainStreamFlags = new boolean[rendererCapabilities.length];
    // Reading this field triggers the initialization of its class.
    int i = ufeddu628u640u642.ﻭﻍﺫﻉ;
    Object periodUid;
    // The cast assumes the uid is a Pair; the first element selects the holder, and the second
    // becomes the id passed to the holder.
    periodUid = ((Pair) id.ﻝبـق).first;
    id = id.ﺯﺵتﻝ(((Pair) id.ﻝبـق).second);
    ufee9ufeb9u630u638_2.u628ufe99u630u646_2 mediaSourceHolder =
        (ufee9ufeb9u630u638_2.u628ufe99u630u646_2) eventHandler.ﺵﺱﻭع.get(periodUid);

    // Fails fast when no holder is registered for the uid.
    mediaSourceHolder.getClass();
    // The null check above runs first, so no null entry is ever added here.
    eventHandler.ﻭﻍﺫﻉ.add(mediaSourceHolder);
    ufee9ufeb9u630u638_2.ufeafufeb5u62aufedd listenerRecord = eventHandler.فمضﺝ.get(mediaSourceHolder);

    if (listenerRecord != null)
    {
      final PlaylistUpdateCaller observer = listenerRecord.ﺯﺵتﻝ;
      listenerRecord.ﻝبـق.ﺹﻅﻍز(observer);
    }
    mediaSourceHolder.بﺙذن.add(id);
    final com.google.android.exoplayer2.source.ufe9du645u62dufeaf_2 createdPeriod =
            mediaSourceHolder.ﻝبـق.ﺝمحﺯ(id, allocator, info.ﺯﺵتﻝ);

    Object imaaMediaPeriod = createdPeriod;
    ((IdentityHashMap) eventHandler.بﺙذن).put(imaaMediaPeriod, mediaSourceHolder);
    eventHandler.بﺙذن();

    long endUs = info.ﺵﺱﻭع;
    // -9223372036854775807L marks an unset end position.
    mediaPeriod = (endUs != -9223372036854775807L)
        ? new com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2(createdPeriod, endUs)
        : imaaMediaPeriod;
  }

  /**
   * Before prepared is set this returns info.ﺯﺵتﻝ. Long.MIN_VALUE, either from the period or because
   * no track is enabled, falls back to info.ثيغه.
   */
  public final long getBufferedPositionUs() {
    if (!prepared) {
      return info.ﺯﺵتﻝ;
    }
    // The period is not queried when no track is enabled; Long.MIN_VALUE then routes to the
    // fallback below.
    long bufferedPositionUs =
        hasEnabledTracks
            ? ((com.google.android.exoplayer2.source.u648u643ufe9dufead_2) mediaPeriod).غطدس()
            : Long.MIN_VALUE;
    return bufferedPositionUs == Long.MIN_VALUE ? info.ثيغه : bufferedPositionUs;
  }

  /**
   * Adds the renderer offset to info.ﺯﺵتﻝ; for example, 1000000 + 60000000 gives 61000000.
   */
  public final long getStartPositionRendererTime() {
    return info.ﺯﺵتﻝ + rendererPositionOffsetUs;
  }

  public final long applyTrackSelection(
      com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 trackSelectorResult,
      long positionUs,
      boolean forceRecreateStreams,
      boolean[] streamResetFlags) {
    // Assumes the result's count does not exceed the renderer count, since the flag array has one
    // slot per renderer.
    for (int i = 0; i < trackSelectorResult.ﻝبـق; i++) {
      mayRetainStreamFlags[i] =
          !forceRecreateStreams && trackSelectorResult.ﻝبـق(this.trackSelectorResult, i);
    }

    // Undo the effect of the previous call to this method; track type -2 marks placeholder renderers.
    for (int i = 0; i < rendererCapabilities.length; i++) {
      if (((u62bu64au63au647_2) rendererCapabilities[i]).ﻝجﻭق == -2) {
        sampleStreams[i] = null;
      }
    }

    // Disable the current track selections if needed.
    disableTrackSelectionsInResult();

    // Update selection state.
    this.trackSelectorResult = trackSelectorResult;

    // Enable the new track selections if needed.
    enableTrackSelectionsInResult();

    // Update the streams.
    positionUs =
        ((com.google.android.exoplayer2.source.ufeafu643u639u636_2) mediaPeriod).ﺵبهﺩ(
            trackSelectorResult.بﺙذن, mayRetainStreamFlags, sampleStreams, streamResetFlags, positionUs);
    for (int i = 0; i < rendererCapabilities.length; i++) {
      // After the period call, each enabled placeholder renderer gets a fresh u641u645u636ufe9d_2
      // stream.
      if (((u62bu64au63au647_2) rendererCapabilities[i]).ﻝجﻭق == -2
              && this.trackSelectorResult.ﺯﺵتﻝ(i)) {
        sampleStreams[i] = new com.google.android.exoplayer2.source.u641u645u636ufe9d_2();
      }
    }

    // Update whether we have enabled tracks.
    hasEnabledTracks = false;
    // Each filled slot passes the result's ﺯﺵتﻝ(i) to ثيغه, and each empty slot passes whether its
    // selection is null. If only placeholder slots hold streams, hasEnabledTracks stays false.
    for (int i = 0; i < sampleStreams.length; i++) {
      if (sampleStreams[i] != null) {
        com.google.android.exoplayer2.util.ufeddu628u640u642.ثيغه(trackSelectorResult.ﺯﺵتﻝ(i));
        // Placeholder renderers do not count as enabled tracks.
        if (((u62bu64au63au647_2) rendererCapabilities[i]).ﻝجﻭق != -2) {
          hasEnabledTracks = true;
        }
      } else {
        com.google.android.exoplayer2.util.ufeddu628u640u642.ثيغه(trackSelectorResult.بﺙذن[i] == null);
      }
    }

    return positionUs;
  }

  /**
   * Acts only while next is null; it touches only entries that are enabled and have a selection.
   */
  public final void disableTrackSelectionsInResult() {
    if(next != null)
      return;
    for (int i = 0; i < trackSelectorResult.ﻝبـق; i++) {
      boolean rendererEnabled = trackSelectorResult.ﺯﺵتﻝ(i);
      com.google.android.exoplayer2.trackselection.ufed5ufe8fufeadufe8e_2 trackSelection = trackSelectorResult.بﺙذن[i];
      if (rendererEnabled && trackSelection != null) {
        trackSelection.ﺯﺵتﻝ();
      }
    }
  }

  /**
   * Same condition as disableTrackSelectionsInResult, calling ﻝجﻭق on each qualifying selection.
   */
  public final void enableTrackSelectionsInResult() {
    if(next != null)
      return;
    for (int i = 0; i < trackSelectorResult.ﻝبـق; i++) {
      boolean rendererEnabled = trackSelectorResult.ﺯﺵتﻝ(i);
      com.google.android.exoplayer2.trackselection.ufed5ufe8fufeadufe8e_2 trackSelection = trackSelectorResult.بﺙذن[i];
      if (rendererEnabled && trackSelection != null) {
        trackSelection.ﻝجﻭق();
      }
    }
  }

  /**
   * The result is returned but not stored; it takes effect only when passed to applyTrackSelection. Each non-null
   * selection receives playbackSpeed.
   */
  public final com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 selectTracks(
      float playbackSpeed, ufeb9u637u63au628_2 timeline)
      throws ExoPlaybackException {
    com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 trackSelectorResult =
        trackSelector.بﺙذن(
            rendererCapabilities,
            trackGroups,
            info.ﻝبـق,
            timeline);
    // Null slots in the result's بﺙذن array are skipped.
    for (com.google.android.exoplayer2.trackselection.ufed5ufe8fufeadufe8e_2 trackSelection :
        trackSelectorResult.بﺙذن) {
      if (trackSelection != null) {
        trackSelection.ﺯكعض(playbackSpeed);
      }
    }
    return trackSelectorResult;
  }

  public final void release() {
    // Selections are disabled before the period is handed back, under the same next-is-null
    // condition.
    disableTrackSelectionsInResult();
    try {
      if(mediaPeriod instanceof com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2){
        // For a wrapped period, the list receives the wrapper's ﻝجﻭق field rather than the wrapper
        // itself.
        mediaSourceList.ﺙلﺩج(((com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) mediaPeriod).ﻝجﻭق);
      }else{
        mediaSourceList.ﺙلﺩج((com.google.android.exoplayer2.source.ufeafu643u639u636_2) mediaPeriod);
      }
    } catch (RuntimeException e) {
      Log.ﺵﺱﻭع("MediaPeriodHolder", "Period release failed.", e);
    }
  }

  public final void updateClipping() {
    // A holder built with an unset end was never wrapped, so this does nothing for it.
    if (mediaPeriod instanceof com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) {
      long endUs = info.ﺵﺱﻭع;
      // An unset end is stored as Long.MIN_VALUE. For example, an end of 5000000 is stored as
      // 5000000, while the unset value becomes Long.MIN_VALUE.
      if (endUs == -9223372036854775807L) {
        endUs = Long.MIN_VALUE;
      }
      ((com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) mediaPeriod).ﺹﻅﻍز = endUs;
    }
  }
}
