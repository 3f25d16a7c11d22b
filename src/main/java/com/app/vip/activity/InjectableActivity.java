/*
 * Base activity that attaches Hilt dependency injection to a view-binding activity. The
 * constructor registers a context-available listener, so inject runs when ComponentActivity
 * dispatches that event during onCreate. The component manager is built lazily, exactly once,
 * behind double-checked locking. generatedComponent and the Hilt view-model factory both go
 * through that manager.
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

public abstract class InjectableActivity<T extends ViewBinding>
extends BaseActivity<T>
implements GeneratedComponentManagerHolder {
/**
 * volatile so that, under double-checked locking, a thread never sees a half-built manager.
 */
private volatile ActivityComponentManager componentManager;
private final Object componentManagerLock = new Object();
/**
 * Ensures the body of inject runs at most once per activity instance.
 */
private boolean injected = false;

public InjectableActivity() {

_initHiltInternal();
}

private void _initHiltInternal() {
OnContextAvailableListener listener = new OnContextAvailableListener() { @Override public final void onContextAvailable(Context context) { InjectableActivity.this.inject(); } };
addOnContextAvailableListener(listener);
}

public GeneratedComponentManager<?> componentManager() {
ActivityComponentManager manager = lazyComponentManager();
return manager;
}
/**
 * Public and non-final, so a subclass can supply its own manager; it is only called from inside
 * the lock.
 */
public ActivityComponentManager createComponentManager() {
  return new ActivityComponentManager(this);
}
@Override
public final Object generatedComponent() {
  return lazyComponentManager().generatedComponent();
}
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the framework's default factory so that injected view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
    }
public void inject() {
  if (!injected) {
    // The flag is set before any other work, so a repeated context-available callback returns
    // immediately.
    injected = true;

// Both casts assume the concrete activity is MainActivity with a matching component, and they
// throw otherwise.
MainActivityInjector injector = (MainActivityInjector) generatedComponent();
MainActivity activity = (MainActivity) this;
  }
}
public final ActivityComponentManager lazyComponentManager() {
  // The first check skips locking after creation; the second stops two threads that both saw null
  // from each creating a manager.
  if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
  }
  return componentManager;
}
}
