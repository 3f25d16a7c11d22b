/*
 * Hilt entry point in the activity component, exposing one member-injection method for
 * RandomBeautiesActivity.
 */
package com.app.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(HiltComponents.ActivityComponent.class)
@GeneratedEntryPoint
public interface RandomBeautiesInjector {
    void inject(RandomBeautiesActivity activity);
}
