/*
 * Delivers one deferred callback. With selector 0 it passes a profile installer diagnostic result,
 * made of a code and its data, to a DiagnosticsCallback. Any other selector replays a player
 * event: code is an event flag added to each live holder's flag builder, and data is the
 * ListenerSet.Event invoked on each holder's listener.
 */
package androidx.profileinstaller;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ResultOrEventRunnable implements Runnable {
    public final Object data;
    public final int code;
    public final int kind;
    public final Object target;

    /**
     * Arguments come in the order target, code, data, selector; only the selector decides how
     * target and data are cast.
     */
    public ResultOrEventRunnable(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.code = i;
        this.data = obj2;
    }

    @Override
    public final void run() {
        // Selector 0 sends a diagnostic result; any other value replays an event to listeners.
        switch (this.kind) {
            // For selector 0, code is the result code and data the extra object given to the
            // diagnostics callback.
            case 0:
                ((ProfileInstaller.DiagnosticsCallback) this.target).onResultReceived(this.code, this.data);
                return;
            default:
                // A copy-on-write set lets listeners be added or removed while this loop runs
                // without breaking iteration.
                for (ListenerSet.ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerSet.ListenerHolder>) this.target) {
                    // Released holders are skipped so a removed listener gets no further events.
                    if (!listenerHolder.released) {
                        // The same code is recorded for every holder visited in this loop.
                        int i = this.code;
                        // -1 means no event flag is recorded; the listener is still invoked.
                        if (i != -1) {
                            listenerHolder.flagsBuilder.add(i);
                        }
                        // Marks the holder so an iteration-finished event follows this batch.
                        listenerHolder.needsIterationFinishedEvent = true;
                        ((ListenerSet.Event) this.data).invoke(listenerHolder.listener);
                    }
                }
                return;
        }
    }
}
