/*
 * Holds the process-wide application. onCreate publishes the instance and its context in static
 * fields for code that has no Context, and Hilt's generated component is reached through the
 * component manager.
 */
package com.dorsalio.vip.application;

import android.content.Context;

import com.app.vip.activity.HiltComponents;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class Application extends android.app.Application implements GeneratedComponentManagerHolder {
    public static Application instance;
    /**
     * Null until onCreate runs; helpers such as Tip.show depend on it being set.
     */
    public static Context context;

    // Hilt's application component manager: builds the singleton component once, on first use.
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new HiltComponents.SingletonComponent(this));

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The application context lives as long as the process, so holding it statically keeps no
        // screen alive.
        context = getApplicationContext();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
