/*
 * Sets up an edge-to-edge screen with a collapsing toolbar, then requests the category list once.
 * WallpaperOneActivity$1 fills the grid when the answer arrives on the main thread. The page name,
 * the title and the request URL all come from stringDecrypt with key 47.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityWallpaperOneBinding;

// Wallpaper categories; a category opens its listing (WallpaperTwoActivity).
@Inverse("")
public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 47);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // A uiMode of 33 is UI_MODE_NIGHT_YES (32) plus UI_MODE_TYPE_NORMAL (1). Any other value,
        // including night mode with another UI type, gets dark status-bar text and navigation
        // icons.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 47));
        // The navigation icon goes through onBackPressed rather than finish, so it behaves the
        // same as the system back action.
        binding.toolbar.setNavigationOnClickListener(v -> handleClick(this, v));
        WallpaperApi.RequestBuilder request = new WallpaperApi.RequestBuilder();
        request.url = stringDecrypt("", 47);
        // The request is a plain GET with no params or headers; its answer is parsed only in the
        // callback.
        request.build().enqueue(new WallpaperOneActivity$1(this));
    }

    public static void handleClick(WallpaperOneActivity activity, View view) {
        activity.onBackPressed();
    }

    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // With key 47, 47 ^ 0x35 = 0x1A (26). This is mixed into every byte after the first,
            // while the first byte uses 0x1d alone.
            byte k = (byte) (key ^ 0x35);
            byte prev = (byte) (bytes[0] ^ 0x1d);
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
