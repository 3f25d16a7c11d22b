/*
 * Checks that ActionRouter.openTarget starts the activity whose Inverse annotation lists the given
 * name and starts nothing for an unknown name. It uses a Main2Activity as host and reads the
 * started intents from its Robolectric shadow.
 */
package com.selbenor.vip;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.vip.activity.Main2Activity;
import com.dorsalio.vip.annotation.Inverse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActionRouterTest {
    @Test
    public void opensTheDeclaredScreenThatCarriesTheNameAndNothingForAnUnknownName() throws Exception {
        // A Hilt screen as host: it builds only when the application's components hand it one.
        Main2Activity host = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ActionRouter router = new ActionRouter();

        router.openTarget(host, "");
        // getNextStartedActivity removes the intent it returns, so the later null check only sees
        // what the second call started.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        // The started class is looked up from the intent's component, and its annotation must list
        // the name that was passed in.
        Inverse names = Class.forName(started.getComponent().getClassName()).getAnnotation(Inverse.class);
        assertTrue(Arrays.asList(names.value()).contains(""));

        router.openTarget(host, "no screen carries this name");
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
