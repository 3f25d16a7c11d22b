/*
 * Runs, depending on kind, either ProfileInstaller.writeProfile or ConsumerItemFunc.start, giving
 * both the stored Context.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.selbenor.vip.ConsumerItemFunc;

public final class WriteProfileRunnable implements Runnable {
    public final Context context;
    public final int kind;

    /**
     * Context and selector are fixed when the object is created, so an instance always runs the
     * same branch.
     */
    public WriteProfileRunnable(Context context2, int i) {
        this.kind = i;
        this.context = context2;
    }

    @Override
    public final void run() {
        // Selector 0 runs the profile installer step; every other value starts the consumer task
        // with the same context.
        switch (this.kind) {
            case 0:
                ProfileInstaller.writeProfile(this.context);
                return;
            default:
                ConsumerItemFunc.start(this.context);
                return;
        }
    }
}
