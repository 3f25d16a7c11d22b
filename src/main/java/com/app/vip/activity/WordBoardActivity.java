/*
 * Setup screen for showing a line of text full screen. Text and background colors start as white
 * on black and change only through two color picker dialogs whose listeners write back into the
 * fields. The floating button's margins follow the window insets. The show button checks the
 * input, then passes the text, both colors and the slider's size to WordBoardShowActivity as
 * intent extras. Static forwarders at the end take the activity as an argument and call its
 * private handlers.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityWordBoardBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.dorsalio.vip.widget.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

@Inverse("")
public class WordBoardActivity extends BaseActivity<ActivityWordBoardBinding> {

    /**
     * Current text color; it seeds the picker and is sent on show, and it changes only in
     * onTextColorClick's listener.
     */
    private int textColor = Color.WHITE;
    /**
     * Current background color; it seeds the picker and is sent on show, and it changes only in
     * onBackColorClick's listener.
     */
    private int backColor = Color.BLACK;

    @Override
    public String getPageName() {
        return stringDecrypt("", 13);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 13));
        binding.ctl.setSubtitle(stringDecrypt("", 13));
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        DialogUtils.setInsetsPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyFabInsets);
        // Editing the field clears the error set by onShowClick for empty input.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.selectColor1.setOnClickListener(this::onTextColorClick);
        binding.selectColor2.setOnClickListener(this::onBackColorClick);
        // Slider labels show the value truncated to a whole number, matching the int that
        // onShowClick sends.
        binding.seekbar1.setLabelFormatter(WordBoardActivity::formatSliderValue);
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public final void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public final void onStopTrackingTouch(@NonNull Slider slider) {
            }
        });
        binding.fab.setOnClickListener(this::onShowClick);
    }

    /**
     * 返回按钮
     */
    private void onNavigateBack(View view) {
        onBackPressed();
    }

    /**
     * Sets a 20dp margin on every side and adds the system window bottom inset to the bottom
     * margin. At density 2 with a 48px bottom inset, the bottom margin is 40 + 48 = 88px.
     * Returning the insets unchanged leaves them available to other views.
     */
    private WindowInsetsCompat applyFabInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        layoutParams.setMargins(
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20)
        );
        return insets;
    }

    /**
     * 文字颜色
     */
    private void onTextColorClick(View view) {
        ColorPickerDialog.Builder colorPickerBuilder = ColorPickerDialog.newBuilder();
        // The picker starts at the current text color, with no alpha slider and with shades shown,
        // so the chosen color is always opaque.
        colorPickerBuilder.dialogType = 0;
        colorPickerBuilder.showAlphaSlider = false;
        colorPickerBuilder.color = textColor;
        colorPickerBuilder.showColorShades = true;
        ColorPickerDialog dialog = colorPickerBuilder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public final void onColorSelected(int dialogId, int color) {
                // Only a confirmed selection updates the field and its preview swatch; dismissing
                // the dialog keeps the old color.
                textColor = color;
                binding.textColor.setBackgroundColor(color);
            }

            @Override
            public final void onDialogDismissed(int dialogId) {
            }
        });
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 13));
    }

    /**
     * 背景颜色
     */
    private void onBackColorClick(View view) {
        ColorPickerDialog.Builder colorPickerBuilder = ColorPickerDialog.newBuilder();
        colorPickerBuilder.dialogType = 0;
        colorPickerBuilder.showAlphaSlider = false;
        // Same picker setup as for the text color, but it is seeded from and writes back to
        // backColor and its swatch.
        colorPickerBuilder.color = backColor;
        colorPickerBuilder.showColorShades = true;
        ColorPickerDialog dialog = colorPickerBuilder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public final void onColorSelected(int dialogId, int color) {
                backColor = color;
                binding.backColor.setBackgroundColor(color);
            }

            @Override
            public final void onDialogDismissed(int dialogId) {
            }
        });
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 13));
    }

    /**
     * 格式化数值
     */
    private static String formatSliderValue(float value) {
        // The cast truncates toward zero, so 48.7 is shown as "48".
        return String.valueOf((int) value);
    }

    /**
     * 全屏显示文字
     */
    private void onShowClick(View view) {
        // Empty text shows an error and returns without starting the display screen.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 13));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }

        Intent intent = new Intent(context, WordBoardShowActivity.class);
        intent.putExtra(stringDecrypt("", 13), String.valueOf(binding.textInputEditText.getText()));
        intent.putExtra(stringDecrypt("", 13), backColor);
        intent.putExtra(stringDecrypt("", 13), textColor);
        // The slider value is truncated to an int before it is sent, so 48.7 is sent as 48.
        intent.putExtra(stringDecrypt("", 13), (int) binding.seekbar1.getValue());
        startActivity(intent);
    }

    /**
     * 解密字符串常量
     */
    public static String stringDecrypt(String data, int key) {
        // Same hex-pair and chained XOR scheme as in the other screens, with first-byte constant
        // 0x44 and mask key XOR 0x2F. For key 13 the mask is 0x22, and bytes {0x10, 0x20} become
        // 0x54, then 0x54^0x20^0x22 = 0x56. Any exception is printed and gives an empty string.
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x2f);
            byte current = (byte) (bytes[0] ^ 0x44);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * This and the following static methods take the activity explicitly and call its private
     * handlers, so code outside the class can reach them.
     */
    public static void onNavigateBack(WordBoardActivity a, View v) {
        a.onNavigateBack(v);
    }

    public static void onShowClick(WordBoardActivity a, View v) {
        a.onShowClick(v);
    }

    public static void onTextColorClick(WordBoardActivity a, View v) {
        a.onTextColorClick(v);
    }

    public static void lambda$onBackColorClick$0(WordBoardActivity a, View v) {
        a.onBackColorClick(v);
    }

    public static WindowInsetsCompat applyFabInsets(WordBoardActivity a, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return a.applyFabInsets(v, insets, initialPadding);
    }
}
