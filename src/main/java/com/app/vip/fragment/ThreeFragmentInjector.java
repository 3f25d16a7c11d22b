/*
 * Dagger member-injection helper that assigns an ActionRouter to ThreeFragment's inverseAspect
 * field by direct assignment; the annotation records which field it fills.
 */
package com.app.vip.fragment;

import com.selbenor.vip.ActionRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ThreeFragmentInjector {
   @InjectedFieldSignature("com.dorsalio.vip.fragment.ThreeFragment.inverseAspect")
   public static void injectInverseAspect(ThreeFragment fragment, ActionRouter inverseAspect) {
      fragment.inverseAspect = inverseAspect;
   }
}
