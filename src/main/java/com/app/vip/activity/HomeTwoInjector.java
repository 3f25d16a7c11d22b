/*
 * Dagger-generated member injector that assigns the ActionRouter dependency to HomeTwoActivity's
 * inverseAspect field. The field holds the router only after this static method has run for that
 * activity.
 */
package com.app.vip.activity;

import com.selbenor.vip.ActionRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeTwoInjector {
    @InjectedFieldSignature("com.dorsalio.vip.activity.HomeTwoActivity.inverseAspect")
    public static void injectInverseAspect(HomeTwoActivity homeTwoActivity, ActionRouter inverseAspect) {
        homeTwoActivity.inverseAspect = inverseAspect;
    }
}
