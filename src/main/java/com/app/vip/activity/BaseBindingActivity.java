/*
 * Gives a view-binding activity Hilt injection through one lazily built ActivityComponentManager.
 * The constructor registers a context-available listener, so inject runs as soon as the activity
 * has a Context. inject casts the generated component to RandomBeautiesInjector and injects this
 * activity as a RandomBeautiesActivity. generatedComponent, componentManager and the ViewModel
 * factory all go through getComponentManager, so they share that single manager.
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

/**
 * injected makes inject do its work only on the first call. componentManagerLock guards the
 * one-time creation of componentManager.
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {private volatile ActivityComponentManager componentManager;private final Object componentManagerLock=new Object();private boolean injected=false;public BaseBindingActivity(){this._initHiltInternal();}private void _initHiltInternal(){this.addOnContextAvailableListener(new OnContextAvailableListener() { @Override public final void onContextAvailable(Context context) { BaseBindingActivity.this.inject(); }});}

    public GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    
    /**
     * getComponentManager calls this only while it holds the lock and finds no manager yet, so a
     * subclass override runs once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels for this activity can be built with Hilt
        // bindings.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if(!this.injected) {
            // The flag is set before the cast and injection, so any later call skips the body even
            // if this first one throws.
            this.injected = true;
            ((com.app.vip.activity.RandomBeautiesInjector)this.generatedComponent()).inject(( com.app.vip.activity.RandomBeautiesActivity)this);
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets reads skip the lock once the manager
        // exists. The second check inside the lock stops two threads from each creating a manager.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
