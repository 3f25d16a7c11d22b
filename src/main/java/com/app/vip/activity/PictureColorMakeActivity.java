/*
 * Builds a colour from four sliders, in alpha, red, green, blue order, and redraws the swatch and
 * its code after every change. All four sliders share a listener that rereads every value, so a
 * change from any source, including setValue in onColorMakeClick, updates the display. The first
 * slider's label is hex to match the code, while the others show decimals.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.search.DelegatingClickListener;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureColorMakeBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.Random;

/**
 * Mixes a colour from alpha, red, green and blue sliders (0-255), shows it with its #AARRGGBB
 * code; a tap on the code copies it, the make button mixes a random colour.
 */
@Inverse("")
public class PictureColorMakeActivity extends BaseActivity<ActivityPictureColorMakeBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 38);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 means UI_MODE_TYPE_NORMAL plus UI_MODE_NIGHT_YES; any other uiMode value gets dark
        // bar text and icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 38));
        binding.ctl.setSubtitle(stringDecrypt("", 38));
        binding.toolbar.setNavigationOnClickListener(new DelegatingClickListener(this, 7));
        DialogUtils.setInsetsPadding(binding.linear, 10);
        binding.slider1.setLabelFormatter(PictureColorMakeActivity::showFloatNick);
        for (Slider slider : new Slider[]{binding.slider1, binding.slider2, binding.slider3, binding.slider4}) {
            // slider1 keeps the hex formatter set just above.
            if (slider != binding.slider1) {
                slider.setLabelFormatter(PictureColorMakeActivity::toFloatText);
            }
            slider.addOnChangeListener((s, value, fromUser) -> showColor());
        }
        binding.text.setOnClickListener(new PictureColorClickListener());
        binding.button1.setOnClickListener(new ActivityNavClickListener(this, 5));
        // Called once so the swatch and code match the sliders' starting values before any move.
        showColor();
    }

    private void showColor() {
        // Float values are cut to ints. Sliders at 255, 255, 0, 0 give 0xFFFF0000, shown as
        // #FFFF0000; %08X prints the int's bits, so a negative int still gives eight hex digits.
        int color = Color.argb((int) binding.slider1.getValue(), (int) binding.slider2.getValue(), (int) binding.slider3.getValue(), (int) binding.slider4.getValue());
        binding.color.setBackgroundColor(color);
        binding.text.setText(String.format("#%08X", color));
    }

    // Channel values as whole numbers.
    public static String toFloatText(float value) {
        return String.valueOf((int) value);
    }

    // The alpha value as its two hex digits, as it stands in the colour code.
    public static String showFloatNick(float value) {
        // 128 gives 80, and 5 gives 05.
        return String.format("%02X", (int) value);
    }

    public static void onColorMakeClick(PictureColorMakeActivity activity, View view) {
        Random random = new Random();
        // Alpha is fixed at 255, so a random colour is always opaque; each setValue that changes a
        // slider fires the change listener, so showColor runs once per changed slider.
        activity.binding.slider1.setValue(255);
        // nextInt(256) gives 0 to 255, the full channel range.
        activity.binding.slider2.setValue(random.nextInt(256));
        activity.binding.slider3.setValue(random.nextInt(256));
        activity.binding.slider4.setValue(random.nextInt(256));
    }

    // Copies the colour code shown in the tapped view.
    public static void onColorClick(View view) {
        Context context = view.getContext();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 38), ((TextView) view).getText()));
        Toast.makeText(context, stringDecrypt("", 38), Toast.LENGTH_SHORT).show();
    }

    public static void onViewClick(PictureColorMakeActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Pairs of characters become bytes through a lookup string. The first byte is XORed with 29,
     * and later ones with key XOR 18 and the previous byte. Errors are printed and yield an empty
     * string.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            byte xorKey = (byte) (key ^ 18);
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            byte prev = (byte) (bytes[0] ^ 29);
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                bytes[j] = prev = (byte) (bytes[j] ^ xorKey ^ prev);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
