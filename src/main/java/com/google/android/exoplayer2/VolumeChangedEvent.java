/*
 * Invoke casts its argument to Player.Listener and passes the stored float unchanged, with no
 * range check, so every listener notified receives the same value.
 */
package com.google.android.exoplayer2;

/**
 * Carries one volume value and passes it to each listener's onVolumeChanged.
 */
public final class VolumeChangedEvent
    implements com.google.android.exoplayer2.util.ListenerSetEvents.Event {
  public final float volume;

  public VolumeChangedEvent(float volume) {
    this.volume = volume;
  }

  @Override
  public final void invoke(Object o) {
    ((Player.Listener) o).onVolumeChanged(volume);
  }
}
