package androidx.profileinstaller;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ufeb5ufeb1ufeedu639_2 implements Runnable {
    public final Object غﻝزث;
    public final int فمضﺝ;
    public final int ﻝجﻭق;
    public final Object ﻭﻍﺫﻉ;

    public ufeb5ufeb1ufeedu639_2(Object obj, int i, Object obj2, int i2) {
        this.ﻝجﻭق = i2;
        this.ﻭﻍﺫﻉ = obj;
        this.فمضﺝ = i;
        this.غﻝزث = obj2;
    }

    @Override
    public final void run() {
        // Selector 0 sends a diagnostic result; any other value replays an event to listeners.
        switch (this.ﻝجﻭق) {
            case 0:
                ((ProfileInstaller.DiagnosticsCallback) this.ﻭﻍﺫﻉ).onResultReceived(this.فمضﺝ, this.غﻝزث);
                return;
            default:
                // A copy-on-write set lets listeners be added or removed while this loop runs
                // without breaking iteration.
                for (ListenerSet.ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerSet.ListenerHolder>) this.ﻭﻍﺫﻉ) {
                    // Released holders are skipped so a removed listener gets no further events.
                    if (!listenerHolder.released) {
                        int i = this.فمضﺝ;
                        // -1 means no event flag is recorded; the listener is still invoked.
                        if (i != -1) {
                            listenerHolder.ﺯﺵتﻝ.ﻝبـق(i);
                        }
                        // Marks the holder so an iteration-finished event follows this batch.
                        listenerHolder.needsIterationFinishedEvent = true;
                        ((ListenerSet.Event) this.غﻝزث).invoke(listenerHolder.listener);
                    }
                }
                return;
        }
    }
}
