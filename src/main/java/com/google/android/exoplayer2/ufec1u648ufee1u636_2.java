package com.google.android.exoplayer2;

/**
 * Carries one volume value and passes it to each listener's onVolumeChanged.
 */
public final class ufec1u648ufee1u636_2
    implements com.google.android.exoplayer2.util.ListenerSetEvents.Event {
  public final float ﻝجﻭق;

  public ufec1u648ufee1u636_2(float volume) {
    ﻝجﻭق = volume;
  }

  @Override
  public final void invoke(Object o) {
    ((Player.Listener) o).onVolumeChanged(ﻝجﻭق);
  }
}
