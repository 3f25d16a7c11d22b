/*
 * Checks the XXPermissions request flow against Robolectric's permission shadows. The first
 * request answers one grant and one refusal by hand, so that both callbacks fire. Once both
 * permissions are granted, a second request answers at once and never reaches the system dialog.
 */
package com.hjq.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionsTest {
    /**
     * Callback results in the order they arrive, written as strings so that a whole sequence can
     * be compared at once.
     */
    private final List<String> results = new ArrayList<>();

    private void request(ComponentActivity activity) {
        // Built anew for each request; camera is always asked first and the microphone second.
        XXPermissions request = new XXPermissions(activity);
        request.permission(Manifest.permission.CAMERA);
        request.permission(Manifest.permission.RECORD_AUDIO);
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(ArrayList<String> permissions, boolean allGranted) {
                results.add("granted " + permissions + " " + allGranted);
            }

            @Override
            public void onDenied(ArrayList<String> permissions, boolean doNotAskAgain) {
                results.add("denied " + permissions + " " + doNotAskAgain);
            }
        });
    }

    @Test
    public void reportsGrantedAndDeniedPermissions() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Only the camera is granted, so the first request has something left to ask.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(XXPermissions.isGranted(activity, Manifest.permission.CAMERA));
        assertFalse(XXPermissions.isGranted(activity, Manifest.permission.RECORD_AUDIO));

        // The user refuses the microphone in the system dialog.
        request(activity);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The grant results line up with requestedPermissions in that order. The camera is
        // reported granted and the microphone denied, because the shadow application still denies
        // it.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // allGranted is false because the microphone was refused. doNotAskAgain is true because
        // the shadow activity reports no rationale for the refused permission.
        assertEquals(Arrays.asList("granted [" + Manifest.permission.CAMERA + "] false",
                "denied [" + Manifest.permission.RECORD_AUDIO + "] true"), results);

        // With both granted the answer comes at once, without asking.
        results.clear();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        request(activity);
        assertEquals(Arrays.asList("granted [" + Manifest.permission.CAMERA + ", " + Manifest.permission.RECORD_AUDIO + "] true"), results);
        // The last recorded request is still the first one, so the second call never asked the
        // system.
        assertEquals(asked, shadowOf(activity).getLastRequestedPermission());
    }
}
