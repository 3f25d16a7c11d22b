/*
 * Checks which text the error fragment shows: a blank text view while the config cache has no
 * notice, and the stored notice once one is put under the notice key.
 */
package com.app.vip.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsalio.vip.service.db.ConfigDbCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppErrorFragmentTest {

    /**
     * Each call builds a fresh host and fragment, and commitNow attaches the fragment at once, so
     * its binding exists before the text is read and reflects the cache as it stands.
     */
    private static String shown() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppErrorFragment fragment = new AppErrorFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.binding.sx.getText().toString();
    }

    @Test
    public void showsTheRemoteNoticeElseTheDefault() {
        // The default text is a hidden string (blank here).
        assertEquals("", shown());
        // ConfigDbCache.put takes the value first and the key second.
        ConfigDbCache.put("Service paused for maintenance", ConfigKeys.Error.NOTICE.toString());
        assertEquals("Service paused for maintenance", shown());
    }
}
