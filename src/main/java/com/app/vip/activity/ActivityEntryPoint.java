/*
 * Declares an empty Hilt entry point installed in HiltComponents.ActivityComponent; it has no
 * accessor methods.
 */
package com.app.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(HiltComponents.ActivityComponent.class)
public interface ActivityEntryPoint {
}
