/*
 * Opens VideoParseBrowserActivity with a page address and checks that its web view loads that
 * page. Tapping the fab must end in a toast, and the toolbar's back button must finish the screen.
 */
package com.app.vip.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoParseBrowserScreenTest {
    @Test
    public void parsingThePageEndsInTheServiceFailureAndBackLeaves() throws Exception {
        // The page address travels under the hidden (blank) extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoParseBrowserActivity.class)
                .putExtra("", "http://127.0.0.1:1/video.html");
        VideoParseBrowserActivity screen = Robolectric.buildActivity(VideoParseBrowserActivity.class, intent).setup().get();
        // The web view is found by position: it is the first child of the root's second child.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) screen.binding.getRoot().getChildAt(1)).getChildAt(0);
        assertEquals("http://127.0.0.1:1/video.html", shadowOf(web).getLastLoadedUrl());
        screen.binding.fab.performClick();
        // The parse service's address is a hidden string: the request fails and a toast says so.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ShadowToast.getLatestToast());
        // Clicks every ImageButton in the toolbar, which is where the toolbar's back button sits.
        for (int i = 0; i < screen.binding.toolbar.getChildCount(); i++)
            if (screen.binding.toolbar.getChildAt(i) instanceof android.widget.ImageButton) screen.binding.toolbar.getChildAt(i).performClick();
        assertTrue(screen.isFinishing());
    }
}
