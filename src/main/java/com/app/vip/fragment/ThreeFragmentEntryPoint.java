package com.app.vip.fragment;

import component.FragmentInjectionComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentInjectionComponent.class)
@GeneratedEntryPoint
public interface ThreeFragmentEntryPoint {
  void inject(ThreeFragment threeFragment);
}
