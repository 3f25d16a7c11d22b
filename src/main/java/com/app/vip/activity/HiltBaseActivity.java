/*
 * Gives a view-binding activity Hilt wiring through one lazily built ActivityComponentManager,
 * shared by generatedComponent, componentManager and the ViewModel factory. inject runs from a
 * context-available listener registered in the constructor. It casts the generated component to
 * ActivityEntryPoint and this activity to Main2Activity, so a subclass that is not Main2Activity
 * fails with ClassCastException on its first context.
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
 * componentManagerLock guards creation of the manager. injected is a plain field that only inject
 * reads and sets.
 */
public abstract class HiltBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {private volatile ActivityComponentManager componentManager;private final Object componentManagerLock=new Object();private boolean injected=false;public HiltBaseActivity(){this._initHiltInternal();}private void _initHiltInternal(){this.addOnContextAvailableListener(new OnContextAvailableListener() { @Override public final void onContextAvailable(Context context) { HiltBaseActivity.this.inject(); }});}

    public GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    
    /**
     * getComponentManager calls this only under the lock and only while no manager exists.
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
            // The flag is set before the casts, so a cast that throws still leaves later calls as
            // no-ops.
            this.injected = true;
            // Only resolves the component; no members are injected here.
            com.app.vip.activity.ActivityEntryPoint entryPoint = (com.app.vip.activity.ActivityEntryPoint)this.generatedComponent();
            com.app.vip.activity.Main2Activity activity = ( com.app.vip.activity.Main2Activity)this;
            entryPoint.getClass();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes a built manager visible without
        // locking, and the inner check prevents creating a second one.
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
