/*
 * A Robolectric test that Apk1Activity hands a viewed file on to another activity with read
 * permission and a new task, then finishes. It also checks that the activity starts nothing when
 * opened without data.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Apk1ScreenTest {

    @Test
    public void receivedFileIsHandedOnWithReadAccessAndTheScreenCloses() {
        Uri file = Uri.parse("content://downloads/app.apk");
        ActivityController<Apk1Activity> controller =
                Robolectric.buildActivity(Apk1Activity.class, new Intent(Intent.ACTION_VIEW, file)).setup();
        // getNextStartedActivity returns the intent the activity started without actually
        // launching it.
        Intent handed = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(file, handed.getData());
        // Each flag is tested by masking, so other flags may also be set.
        assertTrue((handed.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue((handed.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(controller.get().isFinishing());

        // Opened without a file it hands nothing on.
        Apk1Activity empty = Robolectric.buildActivity(Apk1Activity.class).setup().get();
        // With no data in the intent, no start is recorded and the shadow returns null.
        assertEquals(null, shadowOf(empty).getNextStartedActivity());
    }
}
