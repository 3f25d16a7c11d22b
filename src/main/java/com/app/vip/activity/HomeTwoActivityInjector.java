/*
 * Hilt entry point installed in the activity component, through which HomeTwoActivity receives its
 * injected members.
 */
package com.app.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(HiltComponents.ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeTwoActivityInjector {
    void inject(HomeTwoActivity activity);
}
