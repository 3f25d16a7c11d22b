/*
 * Dagger helper that sets RandomBeautiesActivity's inverseAspect field to a given ActionRouter
 * instance.
 */
package com.app.vip.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.selbenor.vip.ActionRouter;

@DaggerGenerated
@QualifierMetadata
public final class RandomBeautiesActivityInjector {

    /**
     * Plain field assignment; any earlier value in the field is overwritten on each call.
     */
    @InjectedFieldSignature("com.dorsalio.vip.activity.RandomBeautiesActivity.inverseAspect")
    public static void injectInverseAspect(RandomBeautiesActivity randomBeautiesActivity, ActionRouter actionRouter) {
        randomBeautiesActivity.inverseAspect = actionRouter;
    }
}
