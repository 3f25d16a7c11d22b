/*
 * Turns typed text into a restyled form: the input is upper-cased and then passed through a fixed
 * sequence of replacements, and the result is shown in a text view whose content can be copied to
 * the clipboard. initActivity attaches listener objects to the toolbar and three buttons, and
 * those objects reach the private handlers through the public static forwarders. Every message,
 * title and service name comes from this file's stringDecrypt with key 62.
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
import com.dorsalio.vip.utils.DialogUtils;

@Inverse({ "", "迷你英文生成" })
public class MiniEnglishActivity
        extends BaseActivity<ActivityMiniEnglishBinding> {

    private void navigateBack(View view) {
        // Delegates to the normal back handling instead of finishing the activity directly.
        onBackPressed();
    }

    private void clearInput(View view) {
        // The keyboard is hidden before clearing, and only the input is emptied; the last result
        // stays visible.
        KeyboardHider.hide(binding.getRoot());
        binding.textInputEditText.setText("");
    }

    private void convertText(View view) {

        // With empty input only a toast is shown, so any earlier result stays unchanged.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 62), Toast.LENGTH_SHORT).show();

        } else {
            // Hiding the keyboard first keeps the result view from being covered.
            KeyboardHider.hide(binding.getRoot());

            // Upper-casing first means the replacements see only upper-case letters. Each replace
            // runs on the output of the one before, so their order matters: a later pair can
            // rewrite text an earlier pair produced.
            binding.textview.setText(binding.textInputEditText.
                getText().toString()
                .toUpperCase()
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62))
                .replace(stringDecrypt("", 62), stringDecrypt("", 62)));
        }
    }

    // Copies whatever the result view currently shows, even if nothing has been converted yet, as
    // plain text, then confirms with a toast.
    private void copyText(View view) {
        ((ClipboardManager) context.
            getSystemService(stringDecrypt("", 62)))
                .setPrimaryClip(ClipData
                        .newPlainText(stringDecrypt("", 62), binding.textview
                            .getText().toString()));
        Toast.makeText(context, stringDecrypt("", 62), Toast.LENGTH_SHORT).show();

    }

    // 以下静态方法供各监听器类回调
    public static void lambda$initListeners$0(MiniEnglishActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onConvertClick(MiniEnglishActivity activity, View view) {
        activity.convertText(view);
    }

    public static void onCopyClick(MiniEnglishActivity activity, View view) {
        activity.copyText(view);
    }

    public static void onClearClick(MiniEnglishActivity activity, View view) {
        activity.clearInput(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 62);
    }
// Uses the same pair-to-byte and chained XOR scheme, with its own constants: key 0x3E ^ 0x5E =
// 0x60 for keyValue 62 and a first-byte mask of 0x1B. Any exception gives an empty string.
public static String stringDecrypt( final String hexString, final int keyValue) {
    try {
        // 长度应该是偶数（每两个字元对应一个位元组）
        int len = hexString.length() / 2;

        // 取得字元阵列
        char[] chars = hexString.toCharArray();

        // 將hex编码转回binary data
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int index = i * 2;
            bytes[i] = (byte) (("").indexOf(chars[index]) << 4 | ("").
				indexOf(chars[index
                + 1]));
        }

        // XOR逆運算
        byte key = (byte) (keyValue ^ 0x5e);
        // Only the first byte is unmasked with the fixed constant; every later byte depends on the
        // byte decoded before it.
        bytes[0] = (byte) (bytes[0] ^ '\u001b');
        for (int i = 1; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i
                - 1] ^ key);
        }

        // 將binary data轉回string
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return ""; // 返回空字串
    }

}

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode is exactly 33, night
        // yes with normal type.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        setSupportActionBar(binding.toolbar);
        // Title and subtitle are set on binding.ctl rather than on the toolbar.
        binding.ctl.setTitle(stringDecrypt("", 62));
        binding.ctl.setSubtitle(stringDecrypt("", 62));

        binding.toolbar
            .setNavigationOnClickListener(new MiscClickDispatcher(
            this, 2));
        DialogUtils.setInsetsPadding(binding.linear, 10);

        binding.button1.setOnClickListener(new MenuClickListener(
            this, 5));
        binding.button2.setOnClickListener(new IndexedClickListener(
            this, 5));
        binding.copy.setOnClickListener(new MultiActionClickListener4(
            this, 2));
    }

}
