package com.app.vip.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs the real activity on the JVM; the WebView is a shadow that records loads
 * without fetching anything.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBrowserTest {
    // A game picked in the search (or the game list) opens its page, scripts on; back leaves.
    // The extra's key is a hidden string (blank here) on both sides.
    @Test
    public void pickedGameOpensItsPageInTheWebView() {
        // Port 1 on loopback only needs to be a URL: the shadow WebView records it and never
        // connects.
        String page = "http://127.0.0.1:1/game/7";
        // The extra's key comes from the same stringDecrypt call with the same arguments the
        // activity uses, so both sides agree.
        Intent intent = new Intent().putExtra(GameBrowserActivity.stringDecrypt("", 41), page);
        GameBrowserActivity screen = Robolectric.buildActivity(GameBrowserActivity.class, intent).setup().get();
        assertEquals(page, shadowOf(screen.binding.webView).getLastLoadedUrl());
        assertTrue(screen.binding.webView.getSettings().getJavaScriptEnabled());
        // onBackClick is static and takes the screen and the clicked view, so it is called with
        // the toolbar the way its listener would.
        GameBrowserActivity.onBackClick(screen, screen.binding.toolbar);
        assertTrue(screen.isFinishing());
    }
}
