/*
 * Shows a title passed in through the intent's TARGET extra, both as the activity title and in the
 * text view, plus a button that answers with a short toast. The toolbar's up arrow goes back, and
 * the button's bottom padding follows the system bottom inset. stringDecrypt decodes hex text with
 * a chained XOR whose mask depends on the int it is given.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.WindowInsetsCompat;

import com.app.vip.fragment.ConfigKeys;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityDebugBinding;
import com.google.android.material.internal.ViewUtils;

// The page a banner or tool action without a screen of its own falls back to: shows the action's title.
public class DebugActivity extends BaseActivity<ActivityDebugBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
        // The extra key is the enum constant's name(), so the sender must use the same ConfigKeys
        // constant.
        String title = getIntent().getStringExtra(ConfigKeys.ExtraKey.TARGET.name());
        setTitle(title);
        binding.text.setText(title);
        binding.button.setText(stringDecrypt("", 28));
        binding.button.setOnClickListener(new DebugClickListener());
        ViewUtils.doOnApplyWindowInsets(binding.button, (v, insets, padding) -> applyInsets(this, v, insets, padding));
    }

    public static void onViewClick(DebugActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Static, and it takes the context from the clicked view, so it needs no activity reference.
     */
    public static void onDebugClick(View view) {
        Toast.makeText(view.getContext(), stringDecrypt("", 28), Toast.LENGTH_SHORT).show();
    }

    // Keeps the button above the navigation bar.
    public static WindowInsetsCompat applyInsets(DebugActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // The padding holds the view's initial padding, so insets dispatched again replace the
        // extra space instead of piling it up. For example, a bottom of 16 plus a 48 inset gives
        // 64.
        view.setPadding(padding.start, padding.top, padding.end, padding.bottom + insets.getSystemWindowInsetBottom());
        return insets;
    }

    /**
     * Nibble pairs from the alphabet form the bytes. The first byte is XORed with 0x62, and each
     * later byte with the previous decoded byte and the mask key^0x31. For key 28, the mask is
     * 0x1C^0x31 = 0x2D.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 0x31);
            byte prev = (byte) (bytes[0] ^ 0x62);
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
