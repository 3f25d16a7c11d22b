/*
 * Hosts a web page under a collapsing toolbar and passes the page the user is on to a remote
 * service. initActivity builds the AgentWeb view, loads the address from an intent extra, and
 * wires the toolbar and the floating button. Back presses walk the web history first. The button
 * reads the web view's URL when it is clicked, so it follows any navigation inside the page. It
 * sends that URL as a query parameter of a GET built with WallpaperApi.
 */
package com.app.vip.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityVideoParseBrowserBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/** Browses to a video page; the button sends the page to the parse service (VideoParseBrowserActivity$2 takes the answer). */
@Inverse("")
public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {
    /**
     * Created in initActivity. onBackPressed and onBrowserClick both dereference it, so they
     * depend on initActivity having run first.
     */
    private AgentWeb agentWeb;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(getIntent().getStringExtra(stringDecrypt("", 21)));
        binding.toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
        // Match-parent params with ScrollingViewBehavior place the web view below the app bar and
        // let its scrolling collapse the bar.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.getRoot(), params)
                .useDefaultIndicator(Color.parseColor("#6750A4"))
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Replaces the title taken from the intent extra with each loaded page's
                        // own title, so the toolbar follows navigation.
                        binding.toolbar.setTitle(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(stringDecrypt("", 21)));
        // The web view is added to the root at runtime, after the button, so without this it would
        // draw over the button.
        binding.fab.bringToFront();
        binding.fab.setOnClickListener(v -> onBrowserClick(this, v));
    }

    @Override
    public void onBackPressed() {
        // AgentWeb.back() returns false when there is no web history left; only then does the
        // activity itself close.
        if (!agentWeb.back()) super.onBackPressed();
    }

    public static void onViewClick(VideoParseBrowserActivity activity, View view) {
        activity.finish();
    }

    public static void onBrowserClick(VideoParseBrowserActivity activity, View view) {
        String page = activity.agentWeb.getWebCreator().getWebView().getUrl();
        // The URL can be null before any page has loaded. TextUtils.isEmpty treats null and empty
        // alike, so the toast is shown and no request is made.
        if (TextUtils.isEmpty(page)) {
            Toast.makeText(activity.context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
            return;
        }
        WallpaperApi.RequestBuilder request = new WallpaperApi.RequestBuilder();
        request.url = stringDecrypt("", 21);
        request.addParam(stringDecrypt("", 21), page);
        request.build().enqueue(new VideoParseBrowserActivity$2(activity));
    }

    // Decodes a hex string, then undoes the chained XOR with the activity's keys
    public static String stringDecrypt(String encrypt, int key) {
        try {
            // With key 21, 21 ^ 37 = 48. This byte is mixed into every position after the first.
            byte byteKey = (byte) (key ^ 37);
            // Two input characters make one byte, so an odd trailing character is dropped. Input
            // under two characters leaves an empty array, bytes[0] then throws, and the catch
            // returns an empty string.
            byte[] bytes = new byte[encrypt.length() / 2];
            char[] chars = encrypt.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ((("").indexOf(chars[i * 2]) << 4) | ("").indexOf(chars[i * 2 + 1]));
            }
            // The first byte has no predecessor to chain from, so it is unmasked with the fixed
            // value 90.
            bytes[0] = (byte) (bytes[0] ^ 90);
            for (int i = 1; i < bytes.length; i++) {
                // bytes[i - 1] is already decoded when this line runs, so each output byte depends
                // on all earlier ones and the loop must run front to back.
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ byteKey);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
