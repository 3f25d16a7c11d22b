/*
 * Hilt entry point installed in the fragment component, through which ThreeFragment receives its
 * injected members.
 */
package com.app.vip.fragment;

import com.app.vip.activity.HiltComponents;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(HiltComponents.FragmentComponent.class)
@GeneratedEntryPoint
public interface ThreeFragmentEntryPoint {
  void inject(ThreeFragment threeFragment);
}
