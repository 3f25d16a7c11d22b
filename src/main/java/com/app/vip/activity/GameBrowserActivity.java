/*
 * Opens one page in a WebView. The address comes from a string extra on the intent, JavaScript and
 * DOM storage are switched on, and a plain WebViewClient keeps link navigation inside the view
 * rather than handing it to another app. The toolbar arrow goes back, and stringDecrypt supplies
 * both the extra's key and the page name.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityGameBrowserBinding;

// Plays an H5 game: the page whose address the game list or the game search hands over.
public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages that use localStorage or sessionStorage need DOM storage switched on.
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(stringDecrypt("", 41)));
    }

    public static void onBackClick(GameBrowserActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 41);
    }

    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // Each later byte is XORed with the previous decoded byte and this mask; for key 41,
            // the mask is 0x29^0x3c = 0x15. The first byte uses 0x57.
            byte k = (byte) (key ^ 0x3c);
            byte prev = (byte) (bytes[0] ^ 0x57);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ k);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
