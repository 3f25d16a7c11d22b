/*
 * Carries one of two deferred player tasks, chosen by kind: delivering a player message to its
 * target, or pre-acquiring a DRM session for a format. owner and argument are read per kind. Kind
 * 0 needs an internal player and a message; any other kind needs a pre-acquired session reference
 * and a format.
 */
package com.google.android.exoplayer2;

import android.os.Looper;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.util.Log;

public final class DeliveryRunnable implements Runnable {
    /**
     * 0 selects message delivery; any other value selects DRM session pre-acquisition.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DeliveryRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    PlayerMessage playerMessage = (PlayerMessage) this.argument;
                    ((ExoPlayerImplInternal) this.owner).getClass();
                    try {
                        // The cancellation flag is read under the message's lock; a cancelled
                        // message is not delivered.
                        synchronized (playerMessage) {
                            if (playerMessage.isCanceled) {
                                return;
                            }
                        }
                        // markAsProcessed sits in finally, so the message is flagged as processed
                        // even when handleMessage throws.
                        try {
                            playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                        } finally {
                            playerMessage.markAsProcessed(true);
                        }
                        return;
                    } catch (ExoPlaybackException e) {
                        Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        // A playback exception from the handler is logged and rethrown unchecked,
                        // because run() cannot declare checked exceptions.
                        throw new RuntimeException(e);
                    }
                }
            default:
                {
                    DefaultDrmSessionManager.PreacquiredSessionReference sessionReference = (DefaultDrmSessionManager.PreacquiredSessionReference) this.owner;
                    DefaultDrmSessionManager defaultDrmSessionManager = sessionReference.this$0;
                    // Acquires only while the manager is prepared (non-zero prepare count) and the
                    // reference is not released. Otherwise the task does nothing, since either
                    // state may have changed between posting and running.
                    if (defaultDrmSessionManager.prepareCallsCount != 0 && !sessionReference.isReleased) {
                        Looper looper = defaultDrmSessionManager.playbackLooper;
                        // Null check on the playback looper before it is passed to acquireSession.
                        looper.getClass();
                        Format format = (Format) this.argument;
                        sessionReference.session = defaultDrmSessionManager.acquireSession(looper, sessionReference.eventDispatcher, format, false);
                        // Adds the reference to the manager's list so the manager keeps track of
                        // the session it now holds.
                        defaultDrmSessionManager.preacquiredSessionReferences.add(sessionReference);
                    }
                    return;
                }
        }
    }
}
