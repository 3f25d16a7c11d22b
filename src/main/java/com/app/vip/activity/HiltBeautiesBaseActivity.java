/*
 * Base activity that sets up Hilt dependency injection for its subclasses. The constructor
 * registers a listener that calls inject once the context is available. inject obtains the
 * generated component through a lazily created ActivityComponentManager and injects the activity,
 * at most once.
 */
package com.app.vip.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBeautiesBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in obtainComponentManager always publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting so that repeated context callbacks cannot inject twice.
     */
    private boolean injected = false;

    public HiltBeautiesBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor means the listener is in place before the activity's
        // context becomes available, so injection happens before subclasses use their fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltBeautiesBaseActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return obtainComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Only the first call injects; later calls return without doing anything.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((HomeTwoActivityInjector) generatedComponent()).inject((HomeTwoActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager obtainComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so Hilt-aware view models can be
        // created, with the super factory used as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
