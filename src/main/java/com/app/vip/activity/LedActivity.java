/*
 * Builds a screen for composing a scrolling text display. The text field, two colour pickers and
 * two sliders each push their value into the preview view mv as soon as they change. The start
 * button packs the same values into an Intent for LedShowActivity. The chosen colours live in the
 * textColor and backColor fields, which the pickers write and the preview and Intent read. Labels,
 * extra keys and dialog tags all pass through stringDecrypt before use, so an extra is only found
 * if its key decodes to the same text in both screens.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityLedBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.dorsalio.vip.widget.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

@Inverse({"", ""})
public class LedActivity extends BaseActivity<ActivityLedBinding> {
    // Turns an encoded string back into text. Each pair of characters becomes one byte: the first
    // character's position in a lookup string gives the high four bits and the second's gives the
    // low four, so an odd trailing character is ignored. The bytes are then unchained by XOR. Any
    // exception, including an empty input that leaves no first byte to read, is printed and yields
    // an empty string.
    public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) ("".indexOf(charArray[pos + 1]) | ("".indexOf(charArray[pos]) << 4));
            }
            // The per-call key is mixed with a fixed constant to form the mask applied to every
            // byte after the first.
            byte b = (byte) (key ^ 116);
            // each byte is chained with the previously decoded one
            byte previous = (byte) (bytes[0] ^ 8);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                // Each output depends on the previous output, so bytes must be processed strictly
                // in order, and one bad input byte alters every byte after it.
                previous = (byte) (previous ^ bytes[index] ^ b);
                bytes[index] = previous;
            }
            // The charset name also comes from a string literal; an unknown name throws and lands
            // in the catch below.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 78);
    }

    // These are the current colours shared by the pickers, the preview and the Intent built in
    // onStartClick. They start as white on black, matching the fallbacks that the show screen uses
    // for text and background colour.
    private int textColor = Color.WHITE;
    private int backColor = Color.BLACK;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Status bar text and navigation icons go dark unless uiMode equals exactly night-yes
        // combined with the normal UI type, so a night mode with any other uiMode bits still
        // counts as day here.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 78));
        binding.ctl.setSubtitle(stringDecrypt("", 78));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.linear, 10);

        binding.mv.setContent(stringDecrypt("", 78));
        binding.mv.setTextColor(textColor);
        // The preview shows half the slider value, so 120 gives 60, while onStartClick passes the
        // full value on.
        binding.mv.setTextSize((int) binding.seekbar1.getValue() >> 1);
        binding.mv.setTextSpeed(binding.seekbar2.getValue());
        binding.mv.setBackgroundColor(backColor);

        // Keeps the preview text in step with every edit of the field.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.mv.setContent(s.toString());
            }
        });

        // The picker starts from the current text colour. Only onColorSelected updates the field,
        // the swatch and the preview, so dismissing the dialog leaves all three unchanged.
        binding.selectColor1.setOnClickListener(v -> {
            ColorPickerDialog colorPickerDialog = ColorPickerDialog.newBuilder()
                    .setDialogType(0)
                    .setAllowCustom(false)
                    .setColor(textColor)
                    .setShowAlphaSlider(true)
                    .create();
            colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int color) {
                    textColor = color;
                    binding.textColor.setBackgroundColor(color);
                    binding.mv.setTextColor(textColor);
                }

                @Override
                public void onDialogDismissed(int dialogId) {

                }
            });

            colorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 78));
        });

        // The background picker is built in lambda$onBackColorClick$0 below and mirrors the text
        // colour picker above.
        binding.selectColor2.setOnClickListener(this::lambda$onBackColorClick$0);

        // Slider labels show whole numbers, matching the int casts applied wherever the values are
        // used.
        binding.seekbar1.setLabelFormatter(value -> String.valueOf((int) value));

        binding.seekbar2.setLabelFormatter(value -> String.valueOf((int) value));

        // Size and speed reach the preview only when a drag ends, not on each step, so the preview
        // holds still while the thumb moves.
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                binding.mv.setTextSize((int) binding.seekbar1.getValue() >> 1);
            }
        });

        binding.seekbar2.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                binding.mv.setTextSpeed(binding.seekbar2.getValue());
            }
        });

        // This second watcher on the same field clears the empty-text error as soon as the user
        // types again.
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

        binding.button.setOnClickListener(this::onStartClick);

    }

    private void onStartClick(View v) {
        // Empty text shows an error and starts nothing. Otherwise the text, both colours and both
        // slider values, cast to int, go to LedShowActivity as extras.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 78));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            Intent intent = new Intent(context, LedShowActivity.class);
            intent.putExtra(stringDecrypt("", 78), String.valueOf(binding.textInputEditText.getText()));
            intent.putExtra(stringDecrypt("", 78), backColor);
            intent.putExtra(stringDecrypt("", 78), textColor);
            intent.putExtra(stringDecrypt("", 78), (int) binding.seekbar2.getValue());
            intent.putExtra(stringDecrypt("", 78), (int) binding.seekbar1.getValue());
            startActivity(intent);
        }
    }

    // Static forwarder that runs the start logic on the given activity instance.
    public static void onStartClick(LedActivity a, View v) {
        a.onStartClick(v);
    }

    // Opens the background colour picker seeded with backColor. A selection updates the field, its
    // swatch and the preview background.
    private void lambda$onBackColorClick$0(View v) {
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.newBuilder()
                .setDialogType(0)
                .setAllowCustom(false)
                .setColor(backColor)
                .setShowAlphaSlider(true)
                .create();
        colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                backColor = color;
                binding.backColor.setBackgroundColor(color);
                binding.mv.setBackgroundColor(backColor);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });

        colorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 78));
    }

    public static void lambda$onBackColorClick$0(LedActivity a, View v) {
        a.lambda$onBackColorClick$0(v);
    }
}
