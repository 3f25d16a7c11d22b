/*
 * initActivity wires the toolbar's back arrow, button1 to build the styled text, button2 to clear
 * both fields and copy to the clipboard. Building rejects an empty input with an error on the
 * field, hides the keyboard and writes four lines into textview. Copy takes whatever textview
 * holds at that moment, including nothing. The decoder derives its chain key from the key
 * argument, and every call here passes 40.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.KeyboardHider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityMiniEnglishBinding;

/**
 * Special text: the typed text with a combining mark after every character (strike-through, underline,
 * overline, slash), one style a line; the result can be copied. Same views as the mini-English screen.
 */
@Inverse("")
public class SpecialTextActivity extends BaseActivity<ActivityMiniEnglishBinding> {

    /**
     * The order here is the order of the output lines.
     */
    private static final char[] MARKS = {'\u0336', '\u0332', '\u0305', '\u0338'};

    public static void clearInput(SpecialTextActivity activity, View view) {
        // The keyboard is hidden before the fields are cleared, so the input no longer has focus.
        KeyboardHider.hide(activity.binding.getRoot());
        activity.binding.textInputEditText.setText("");
        activity.binding.textview.setText("");
    }

    public static void lambda$onInputSubmitted$3(SpecialTextActivity activity, View view) {
        CharSequence input = activity.binding.textInputEditText.getText();
        if (TextUtils.isEmpty(input)) {
            // The error sits on the edit text itself, and nothing is written to textview.
            activity.binding.textInputEditText.setError(stringDecrypt("", 40));
            return;
        }
        KeyboardHider.hide(activity.binding.getRoot());
        StringBuilder result = new StringBuilder();
        // Each mark gives one full line, e.g. input "ab" yields "a" mark "b" mark for each of the
        // four marks, which is 4 × 4 characters plus 3 newlines, or 19.
        for (char mark : MARKS) {
            // The newline goes only between lines, so the result has no trailing line break.
            if (result.length() > 0) result.append('\n');
            // Every char gets the mark, including spaces and any newline in the input.
            for (int i = 0; i < input.length(); i++) result.append(input.charAt(i)).append(mark);
        }
        activity.binding.textview.setText(result);
    }

    public static void copyToClipboard(SpecialTextActivity activity, View view) {
        ((ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 40), activity.binding.textview.getText()));
        Toast.makeText(activity.context, stringDecrypt("", 40), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 40);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 40));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.button1.setOnClickListener(v -> lambda$onInputSubmitted$3(this, v));
        binding.button2.setOnClickListener(v -> clearInput(this, v));
        binding.copy.setOnClickListener(v -> copyToClipboard(this, v));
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
            // With key 40 this is 40 ^ 49 = 25, the value each later byte is mixed with.
            byte xorKey = (byte) (key ^ 0x31);
            // The first byte uses 0x5d no matter what key is passed.
            byte current = (byte) (bytes[0] ^ 0x5d);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                // current carries the last decoded byte, so each output depends on all before it.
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
