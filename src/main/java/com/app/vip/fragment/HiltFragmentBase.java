/*
 * Gives a fragment Hilt injection by wrapping its context and layout inflater in a
 * FragmentComponentManager context wrapper and building the component manager on first use. Both
 * onAttach overloads call initializeComponentContext before inject, so the wrapper exists before
 * the component is requested. The injected flag keeps the second attach from injecting again.
 */
package com.app.vip.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * ThreeFragment 的 Hilt 注入基类。
 */
public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Stays false until initializeComponentContext reads it, so before that getContext returns
     * null whenever the underlying context is null.
     */
    private boolean disableGetContextFix;
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in obtainComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Acts only while no wrapper exists, so later calls keep the first wrapper and the flag read
     * alongside it.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Each pair of characters becomes one byte, with the first giving the high nibble and the
     * second the low. Byte 0 is then XORed with 0x16, and each later byte with the previous result
     * and a mask of seed XOR 0x61 (seed 80 gives 0x50 ^ 0x61 = 0x31). The result is read as UTF-8.
     * Any exception, including a key under two characters, prints the stack trace and returns an
     * empty string.
     */
    public static String stringDecrypt(String key, int seed) {
        try {
            int len = key.length() / 2;
            char[] chars = key.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                int hi = "".indexOf(chars[idx]) << 4;
                int lo = "".indexOf(chars[idx + 1]);
                bytes[i] = (byte) (hi | lo);
            }

            byte mask = (byte) (seed ^ 0x61);
            byte prev = (byte) (bytes[0] ^ 0x16);
            bytes[0] = prev;

            for (int i = 1; i < len; ++i) {
                prev = (byte) (prev ^ bytes[i] ^ mask);
                bytes[i] = prev;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return obtainComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null rather than a wrapper while the underlying context is null and the fix is
        // not disabled; otherwise it builds the wrapper on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag makes injection happen once even though both onAttach overloads call this. The cast
     * requires the runtime class to be ThreeFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ThreeFragmentEntryPoint) generatedComponent()).inject((ThreeFragment) this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component context wrapper, so views inflated for this
        // fragment get the same component-backed context as getContext.
        LayoutInflater extInflater = baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
        return extInflater;
    }

    /**
     * The outer null check skips the lock once the manager exists. The inner check stops two
     * racing threads from both calling createComponentManager.
     */
    public final FragmentComponentManager obtainComponentManager() {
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
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context ctx = componentContext;
        boolean match;
        if (ctx != null) {
            // Unwraps ContextWrapper layers until an Activity or a plain context is reached, then
            // compares it by identity with the activity being attached.
            for (ctx = componentContext; ctx instanceof ContextWrapper && !(ctx instanceof Activity); ctx = ((ContextWrapper) ctx).getBaseContext()) {
            }
            match = (ctx == activity);
        } else {
            // With no wrapper built yet there is nothing to compare, so the attach is accepted.
            match = true;
        }
        String format = stringDecrypt("", 80);
        Object[] args = new Object[0];
        if (!match) {
            // A wrapper built around a different activity fails the attach; the message comes from
            // stringDecrypt with seed 80 and no format arguments.
            throw new IllegalStateException(String.format(format, args));
        }
        initializeComponentContext();
        inject();
    }
}
