/*
 * Each component keeps a final reference to its parent, so any component can reach its activity,
 * retained and singleton ancestors. Every inject method creates a new ActionRouter, which means a
 * screen and its pages do not share a router unless one is handed over explicitly. The activity
 * and fragment builders keep whatever was passed to their setter and use it in build(). If the
 * setter was never called, the component is built with a null activity or fragment. Fragment
 * view-model factory requests are delegated to the parent activity component.
 */
package com.app.vip.activity;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import com.selbenor.vip.ActionRouter;
import com.app.vip.fragment.ThreeFragment;
import com.app.vip.fragment.ThreeFragmentEntryPoint;
import com.app.vip.fragment.ThreeFragmentInjector;

import java.util.Collections;
import java.util.Set;

/**
 * The application's Hilt components, in the shape Hilt's processor gives them: the singleton
 * component (held by the Application's component manager) builds one activity-retained component
 * per activity, which builds the activity component, which builds each fragment's component. Each
 * implements the entry points installed in it; Hilt's managers reach them through those.
 */
public final class HiltComponents {
    /**
     * The outer class only groups the nested components, so it is never instantiated.
     */
    private HiltComponents() {
    }

    public static final class SingletonComponent implements dagger.hilt.components.SingletonComponent, GeneratedComponent,
            HiltEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        public final Context applicationContext;

        public SingletonComponent(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder, and each build() creates a new retained component.
            // The saved-state holder passed to the setter is not kept, because the setter only
            // returns the builder.
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ActivityRetainedComponent build() {
                    // SingletonComponent.this makes this singleton the new retained component's
                    // parent.
                    return new ActivityRetainedComponent(SingletonComponent.this);
                }
            };
        }

        // No @DisableFragmentGetContextFix binding: Hilt then keeps the fix disabled.
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }
    }

    public static final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        public final SingletonComponent singletonComponent;
        /**
         * The lifecycle is created once, with the component. Every getActivityRetainedLifecycle
         * call on the same component returns this same object.
         */
        private final ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        ActivityRetainedComponent(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // activity(...) stores its argument and build() passes it on. A second activity(...)
            // call overwrites the first, and calling build() without activity(...) leaves the
            // component's activity null.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ActivityComponent build() {
                    return new ActivityComponent(ActivityRetainedComponent.this, activity);
                }
            };
        }
    }

    public static final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
            ActivityEntryPoint, MainActivityInjector, HomeTwoActivityInjector, RandomBeautiesInjector,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        public final ActivityRetainedComponent activityRetainedComponent;
        public final Activity activity;

        ActivityComponent(ActivityRetainedComponent activityRetainedComponent, Activity activity) {
            this.activityRetainedComponent = activityRetainedComponent;
            this.activity = activity;
        }

        @Override
        public void inject(HomeTwoActivity activity) {
            // A new router is created on every injection, so each HomeTwoActivity instance gets
            // its own router.
            HomeTwoInjector.injectInverseAspect(activity, new ActionRouter());
        }

        @Override
        public void inject(RandomBeautiesActivity activity) {
            RandomBeautiesActivityInjector.injectInverseAspect(activity, new ActionRouter());
        }

        // The app has no @HiltViewModel, so no view-model key is bound and no view-model
        // component is ever built: the default factory serves every view model.
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A new factory object is built on every call. Nothing is cached here.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.<String>emptySet(), null);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // This works like the activity builder: fragment(...) stores the fragment and build()
            // hands it to the new component, or hands null if fragment(...) was skipped.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    return new FragmentComponent(ActivityComponent.this, fragment);
                }
            };
        }
    }

    public static final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
            ThreeFragmentEntryPoint, DefaultViewModelFactories.FragmentEntryPoint {
        public final ActivityComponent activityComponent;
        public final Fragment fragment;

        FragmentComponent(ActivityComponent activityComponent, Fragment fragment) {
            this.activityComponent = activityComponent;
            this.fragment = fragment;
        }

        @Override
        public void inject(ThreeFragment fragment) {
            // The fragment gets its own new router, separate from the one its activity was given.
            ThreeFragmentInjector.injectInverseAspect(fragment, new ActionRouter());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The call is delegated to the parent activity component, so a fragment and its
            // activity get the same empty-keyed factory setup, though as separate objects.
            return activityComponent.getHiltInternalFactoryFactory();
        }
    }
}
