package com.app.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

// MainActivity's injector: it has no injected members, so nothing is declared here.
@InstallIn(HiltComponents.ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivityInjector {
}
