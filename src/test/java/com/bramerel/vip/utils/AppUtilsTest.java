/*
 * Checks that AppUtils.isVpnActive follows the transport of the active network's capabilities: it
 * is false while Robolectric reports only Wi-Fi and true once that same network reports VPN
 * transport.
 */
package com.bramerel.vip.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.dorsalio.vip.application.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void vpnIsSeenOnTheActiveNetworkOnly() {
        // Sets the static application context before any AppUtils call; the connectivity manager
        // below is fetched through it too.
        Application.context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = Application.context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities of the same active network are replaced each time, so the second check
        // sees VPN transport only.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        assertFalse(AppUtils.isVpnActive());

        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), vpn);
        assertTrue(AppUtils.isVpnActive());
    }
}
