/*
 * initActivity seeds the slider from the current system font scale, defaulting to 1.0 when it is
 * unset. It keeps a preview text sized at 16dp times the slider value in step with every change.
 * The apply button writes the slider value through onSizeClick, and the reset button sets the
 * slider to 1.0 and then calls the same method, so reset goes through the same write-permission
 * check.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityFontSizeBinding;

/**
 * System font size: the slider previews a font scale; applying writes it to the system settings once the app may
 * modify them (else the settings screen granting that opens); reset goes back to the normal scale.
 */
@Inverse("")
public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {

    public static void onViewClick(FontSizeActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onSizeClick(FontSizeActivity activity, View view) {
        // canWrite is true only after the user has allowed this app to modify system settings.
        // Without it, the settings screen opens instead, and the user has to press apply again
        // after coming back.
        if (Settings.System.canWrite(activity)) {
            Settings.System.putFloat(activity.getContentResolver(), Settings.System.FONT_SCALE,
                    activity.binding.seekbar.getValue());
            Toast.makeText(activity.context, stringDecrypt("", 33), Toast.LENGTH_SHORT).show();
        } else {
            // The package: URI opens the settings screen on this app's own entry.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    public static void onFontSizeClick(FontSizeActivity activity, View view) {
        // setValue fires the change listener, so the preview returns to 16dp before the write.
        activity.binding.seekbar.setValue(1.0f);
        onSizeClick(activity, view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 33);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 33));
        binding.toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
        binding.seekbar.addOnChangeListener((slider, value, fromUser) ->
                binding.textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 * value));
        // This runs after the listener is added, so the preview matches the current scale as soon
        // as the screen opens.
        binding.seekbar.setValue(Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE, 1.0f));
        binding.button1.setOnClickListener(v -> onSizeClick(this, v));
        binding.button2.setOnClickListener(v -> onFontSizeClick(this, v));
    }

    // Decodes a hex string and undoes a chained XOR keyed by key; "" on failure.
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // Each later byte is XORed with the previous decoded byte and this mask; for key 33,
            // the mask is 0x21^0x4c = 0x6d. The first byte uses 0x27 instead.
            byte xorKey = (byte) (key ^ 0x4c);
            byte current = (byte) (bytes[0] ^ 0x27);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ xorKey);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
