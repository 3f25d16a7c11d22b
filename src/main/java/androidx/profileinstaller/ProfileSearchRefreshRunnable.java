/*
 * Runs one of three deferred actions picked by kind: it starts a profile write on its own
 * executor, shows a Material SearchView, or refreshes the app manager screen.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.google.android.material.search.SearchView;
import com.app.vip.activity.AppManagerActivity;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileSearchRefreshRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ProfileSearchRefreshRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Selector 0 expects a Context, 1 a SearchView, any other value an AppManagerActivity; a
        // mismatch throws at the cast.
        switch (this.kind) {
            // The WriteProfileRunnable gets selector 0, which makes it call
            // ProfileInstaller.writeProfile with the same Context.
            case 0:
                // The profile is written on a background thread that ends when idle.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(new WriteProfileRunnable((Context) this.target, 0));
                return;
            case 1:
                ((SearchView) this.target).show();
                return;
            default:
                // refresh is static and takes the activity instance as its argument.
                AppManagerActivity.refresh((AppManagerActivity) this.target);
                return;
        }
    }
}
