package com.google.android.exoplayer2;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.util.Log;

import java.util.IdentityHashMap;

/**
 * Pairs one media period with its renderers, its track selection result and its per-renderer
 * sample streams.
 */
public final class MediaPeriodHolder {

  public ufed9u63au638u632_2 ﺙلﺩج;
  public com.google.android.exoplayer2.source.ufeabufecdu630u635 فﻍﺥﻙ;
  public long ﻝفﻱه;
  @Nullable public MediaPeriodHolder ﺝمحﺯ;

  public final ufee9ufeb9u630u638_2 ﺹﻅﻍز;
  public final Object ﺯﺵتﻝ;
  public final Object ﻝبـق;

  public final SampleStream[] بﺙذن;
  public final boolean[] فمضﺝ;
  public final RendererCapabilities[] ﻭﻍﺫﻉ;
  public final com.google.android.exoplayer2.trackselection.ufea9u630u62dufebd_2 غﻝزث;

  public com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 ﺯكعض;
  public boolean ﺵﺱﻭع;
  public boolean ثيغه;
  public boolean ﻝجﻭق;

  public MediaPeriodHolder(
      RendererCapabilities[] rendererCapabilities,
      long rendererPositionOffsetUs,
      com.google.android.exoplayer2.trackselection.ufea9u630u62dufebd_2 trackSelector,
      com.google.android.exoplayer2.upstream.u641ufecdufea5ufed9_2 allocator,
      ufee9ufeb9u630u638_2 eventHandler,
      ufed9u63au638u632_2 info,
      com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 emptyTrackSelectorResult) {
    this.ﻭﻍﺫﻉ = rendererCapabilities;
    this.ﻝفﻱه = rendererPositionOffsetUs;
    this.غﻝزث = trackSelector;
    this.ﺹﻅﻍز = eventHandler;
    com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeddu628u640u642 id = info.ﻝبـق;
    ﺯﺵتﻝ = id.ﻝبـق;
    this.ﺙلﺩج = info;
    فﻍﺥﻙ = com.google.android.exoplayer2.source.ufeabufecdu630u635.غﻝزث;
    ﺯكعض = emptyTrackSelectorResult;
    // One stream slot and one keep-stream flag per renderer, indexed the same way as the renderer
    // capabilities.
    بﺙذن = new SampleStream[rendererCapabilities.length];
    فمضﺝ = new boolean[rendererCapabilities.length];
    // Reading this field triggers the initialization of its class.
    int i = ufeddu628u640u642.ﻭﻍﺫﻉ;
    Object periodUid;
    // The id's uid field must be a Pair; the first element is the key for the media source holder
    // lookup.
    periodUid = ((Pair) id.ﻝبـق).first;
    // The period is created under an id rebuilt from the second element of the pair.
    id = id.ﺯﺵتﻝ(((Pair) id.ﻝبـق).second);
    ufee9ufeb9u630u638_2.u628ufe99u630u646_2 mediaSourceHolder =
        (ufee9ufeb9u630u638_2.u628ufe99u630u646_2) eventHandler.ﺵﺱﻭع.get(periodUid);

    // Fails fast when no holder is registered for the uid.
    mediaSourceHolder.getClass();
    // The holder is added to the handler before its period is created.
    eventHandler.ﻭﻍﺫﻉ.add(mediaSourceHolder);
    ufee9ufeb9u630u638_2.ufeafufeb5u62aufedd listenerRecord = eventHandler.فمضﺝ.get(mediaSourceHolder);

    // Without a listener record, the observer step is skipped.
    if (listenerRecord != null)
    {
      final PlaylistUpdateCaller observer = listenerRecord.ﺯﺵتﻝ;
      listenerRecord.ﻝبـق.ﺹﻅﻍز(observer);
    }
    // The id is recorded on the media source holder before the period is created from it.
    mediaSourceHolder.بﺙذن.add(id);
    final com.google.android.exoplayer2.source.ufe9du645u62dufeaf_2 createdPeriod =
            mediaSourceHolder.ﻝبـق.ﺝمحﺯ(id, allocator, info.ﺯﺵتﻝ);

    Object imaaMediaPeriod = createdPeriod;
    ((IdentityHashMap) eventHandler.بﺙذن).put(imaaMediaPeriod, mediaSourceHolder);
    eventHandler.بﺙذن();

    // With a set end position the period is wrapped so it stops at endUs; otherwise the created
    // period is used as is.
    long endUs = info.ﺵﺱﻭع;
    // -9223372036854775807L marks an unset end position.
    ﻝبـق = (endUs != -9223372036854775807L)
        ? new com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2(createdPeriod, endUs)
        : imaaMediaPeriod;
  }

  /**
   * Before ﺵﺱﻭع is set this returns ﺙلﺩج.ﺯﺵتﻝ. Long.MIN_VALUE, either from the period or because
   * no track is enabled, falls back to ﺙلﺩج.ثيغه.
   */
  public final long ﺵﺱﻭع() {
    if (!ﺵﺱﻭع) {
      return ﺙلﺩج.ﺯﺵتﻝ;
    }
    long bufferedPositionUs =
        ثيغه
            ? ((com.google.android.exoplayer2.source.u648u643ufe9dufead_2) ﻝبـق).غطدس()
            : Long.MIN_VALUE;
    return bufferedPositionUs == Long.MIN_VALUE ? ﺙلﺩج.ثيغه : bufferedPositionUs;
  }

  /**
   * Adds the renderer offset to ﺙلﺩج.ﺯﺵتﻝ; for example, 1000000 + 60000000 gives 61000000.
   */
  public final long ثيغه() {
    return ﺙلﺩج.ﺯﺵتﻝ + ﻝفﻱه;
  }

  /**
   * Applies a new selection result; streamResetFlags is filled per renderer by the period, and the
   * returned position may differ from positionUs.
   */
  public final long ﻝبـق(
      com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 trackSelectorResult,
      long positionUs,
      boolean forceRecreateStreams,
      boolean[] streamResetFlags) {
    // A stream is kept only when its selection matches the previous result; forceRecreateStreams
    // clears every flag.
    for (int i = 0; i < trackSelectorResult.ﻝبـق; i++) {
      فمضﺝ[i] =
          !forceRecreateStreams && trackSelectorResult.ﻝبـق(ﺯكعض, i);
    }

    // Undo the effect of the previous call to this method; track type -2 marks placeholder renderers.
    for (int i = 0; i < ﻭﻍﺫﻉ.length; i++) {
      if (((u62bu64au63au647_2) ﻭﻍﺫﻉ[i]).ﻝجﻭق == -2) {
        بﺙذن[i] = null;
      }
    }

    // Disable the current track selections if needed.
    ﺯﺵتﻝ();

    // Update selection state.
    this.ﺯكعض = trackSelectorResult;

    // Enable the new track selections if needed.
    بﺙذن();

    // Update the streams.
    positionUs =
        ((com.google.android.exoplayer2.source.ufeafu643u639u636_2) ﻝبـق).ﺵبهﺩ(
            trackSelectorResult.بﺙذن, فمضﺝ, بﺙذن, streamResetFlags, positionUs);
    // Enabled placeholder renderers get a fresh stream object after the period has updated the
    // real ones.
    for (int i = 0; i < ﻭﻍﺫﻉ.length; i++) {
      if (((u62bu64au63au647_2) ﻭﻍﺫﻉ[i]).ﻝجﻭق == -2
              && this.ﺯكعض.ﺯﺵتﻝ(i)) {
        بﺙذن[i] = new com.google.android.exoplayer2.source.u641u645u636ufe9d_2();
      }
    }

    // Update whether we have enabled tracks.
    ثيغه = false;
    // Every non-null stream requires an enabled renderer, and every null stream requires a null
    // selection.
    for (int i = 0; i < بﺙذن.length; i++) {
      if (بﺙذن[i] != null) {
        com.google.android.exoplayer2.util.ufeddu628u640u642.ثيغه(trackSelectorResult.ﺯﺵتﻝ(i));
        // Placeholder renderers do not count as enabled tracks.
        if (((u62bu64au63au647_2) ﻭﻍﺫﻉ[i]).ﻝجﻭق != -2) {
          ثيغه = true;
        }
      } else {
        com.google.android.exoplayer2.util.ufeddu628u640u642.ثيغه(trackSelectorResult.بﺙذن[i] == null);
      }
    }

    // The position as returned by the period, not the one passed in.
    return positionUs;
  }

  /**
   * Acts only while ﺝمحﺯ is null; it touches only entries that are enabled and have a selection.
   */
  public final void ﺯﺵتﻝ() {
    if(ﺝمحﺯ != null)
      return;
    for (int i = 0; i < ﺯكعض.ﻝبـق; i++) {
      boolean rendererEnabled = ﺯكعض.ﺯﺵتﻝ(i);
      com.google.android.exoplayer2.trackselection.ufed5ufe8fufeadufe8e_2 trackSelection = ﺯكعض.بﺙذن[i];
      if (rendererEnabled && trackSelection != null) {
        trackSelection.ﺯﺵتﻝ();
      }
    }
  }

  /**
   * Same condition as ﺯﺵتﻝ, calling ﻝجﻭق on each qualifying selection.
   */
  public final void بﺙذن() {
    if(ﺝمحﺯ != null)
      return;
    for (int i = 0; i < ﺯكعض.ﻝبـق; i++) {
      boolean rendererEnabled = ﺯكعض.ﺯﺵتﻝ(i);
      com.google.android.exoplayer2.trackselection.ufed5ufe8fufeadufe8e_2 trackSelection = ﺯكعض.بﺙذن[i];
      if (rendererEnabled && trackSelection != null) {
        trackSelection.ﻝجﻭق();
      }
    }
  }

  /**
   * The result is returned but not stored; it takes effect only when passed to ﻝبـق. Each non-null
   * selection receives playbackSpeed.
   */
  public final com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 ﻝجﻭق(
      float playbackSpeed, ufeb9u637u63au628_2 timeline)
      throws ExoPlaybackException {
    com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 trackSelectorResult =
        غﻝزث.بﺙذن(
            ﻭﻍﺫﻉ,
            فﻍﺥﻙ,
            ﺙلﺩج.ﻝبـق,
            timeline);
    for (com.google.android.exoplayer2.trackselection.ufed5ufe8fufeadufe8e_2 trackSelection :
        trackSelectorResult.بﺙذن) {
      if (trackSelection != null) {
        trackSelection.ﺯكعض(playbackSpeed);
      }
    }
    return trackSelectorResult;
  }

  /**
   * Selections are disabled before release. A wrapped period is unwrapped so the handler receives
   * the period it created, and runtime failures are logged instead of thrown.
   */
  public final void ﺙلﺩج() {
    ﺯﺵتﻝ();
    try {
      if(ﻝبـق instanceof com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2){
        ﺹﻅﻍز.ﺙلﺩج(((com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) ﻝبـق).ﻝجﻭق);
      }else{
        ﺹﻅﻍز.ﺙلﺩج((com.google.android.exoplayer2.source.ufeafu643u639u636_2) ﻝبـق);
      }
    } catch (RuntimeException e) {
      Log.ﺵﺱﻭع("MediaPeriodHolder", "Period release failed.", e);
    }
  }

  /**
   * Only a wrapped period has its end updated; an unset end becomes Long.MIN_VALUE.
   */
  public final void فمضﺝ() {
    if (ﻝبـق instanceof com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) {
      long endUs = ﺙلﺩج.ﺵﺱﻭع;
      if (endUs == -9223372036854775807L) {
        endUs = Long.MIN_VALUE;
      }
      ((com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) ﻝبـق).ﺹﻅﻍز = endUs;
    }
  }
}
