package androidx.profileinstaller;

import android.content.Context;

import com.google.android.material.search.SearchView;
import com.app.vip.activity.AppManagerActivity;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ufeddu62cufeedu642_2 implements Runnable {
    public final int ﻝجﻭق;
    public final Object فمضﺝ;

    public ufeddu62cufeedu642_2(Object obj, int i) {
        this.ﻝجﻭق = i;
        this.فمضﺝ = obj;
    }

    @Override
    public final void run() {
        // Selector 0 expects a Context, 1 a SearchView, any other value an AppManagerActivity; a
        // mismatch throws at the cast.
        switch (this.ﻝجﻭق) {
            case 0:
                // The profile is written on a background thread that ends when idle.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(new WriteProfileRunnable((Context) this.فمضﺝ, 0));
                return;
            case 1:
                ((SearchView) this.فمضﺝ).show();
                return;
            default:
                AppManagerActivity.refresh((AppManagerActivity) this.فمضﺝ);
                return;
        }
    }
}
