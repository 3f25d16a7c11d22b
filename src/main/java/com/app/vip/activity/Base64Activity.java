/*
 * Lets the user Base64-decode or Base64-encode the text in binding.textInputEditText, shows the
 * outcome in binding.textview, and copies that output to the clipboard. initActivity styles the
 * bars and toolbar, then wires button1 to decoding, button2 to encoding and copy to the clipboard
 * action. Both converting handlers reject empty input with a toast, and on any exception they
 * replace the output with a fixed message. Every displayed string and the charset come from
 * stringDecrypt.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityBase64Binding;
import com.dorsalio.vip.utils.DialogUtils;

import java.io.UnsupportedEncodingException;

@Inverse("")
public class Base64Activity extends BaseActivity<ActivityBase64Binding> {

    /**
     * Falls back to the stringDecrypt charset when charset is null or empty. An unknown charset
     * yields an empty string here. Malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which reaches the caller's catch block.
     */
    private String base64Decode(String string, String charset) {
        if (TextUtils.isEmpty(charset))
            charset = stringDecrypt("", 21);
        byte[] txt = Base64.decode(string, Base64.DEFAULT);

        try {
            return new String(txt, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Base64.DEFAULT wraps output lines at 76 characters and ends with a line break, so the bytes
     * 0x68 0x69 encode to aGk= followed by a newline. An unknown charset yields an empty string.
     */
    private String base64Encode(String string, String charset) {
        if (TextUtils.isEmpty(charset))
            charset = stringDecrypt("", 21);

        try {
            return Base64.encodeToString(string.getBytes(charset), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    private void onBackClick(View view0) {

        onBackPressed();
    }

    private void onDecodeClick(View view0) {
        // Empty input only shows a toast and leaves the previous output in place.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
        } else {
            androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
            try {
                // Any exception, such as bad Base64, replaces the output with the fixed fallback
                // text instead of escaping the click handler.
                binding.textview.setText(base64Decode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 21)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 21));
            }
        }
    }

    private void onEncodeClick(View view0) {

        // Mirrors onDecodeClick but routes the input through base64Encode, with the same
        // empty-input toast and fallback text.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
        } else {
            androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
            try {
                binding.textview.setText(base64Encode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 21)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 21));
            }
        }
    }

    private void onCopyClick(View view0) {
        // The service is cast to ClipboardManager. Whatever the output view currently shows, even
        // an empty result, is copied as plain text.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 21));
        ClipData clipData = ClipData.newPlainText(stringDecrypt("", 21), binding.textview.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 21);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used whenever uiMode is anything other
        // than exactly 0x21.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 21));
        binding.ctl.setSubtitle(stringDecrypt("", 21));
        binding.toolbar.setNavigationOnClickListener(view0 -> onBackClick(view0));
        DialogUtils.setInsetsPadding(binding.linear, 0xa);
        binding.button1.setOnClickListener(view0 -> {
            onDecodeClick(view0);
        });
        binding.button2.setOnClickListener(view0 -> {
            onEncodeClick(view0);
        });
        binding.copy.setOnClickListener(view0 -> {
            onCopyClick(view0);
        });
    }

    // Decodes an obfuscated hex string with the given key
    public static String stringDecrypt(String hexString, int encryptKey) {
        try {
            final String KEY = "";
            // Each character pair becomes one byte whose high and low nibbles are the two
            // characters' positions in KEY. An odd trailing character is dropped because len
            // rounds down.
            int len = hexString.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = hexString.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (KEY.indexOf(chars[pos]) << 4 | KEY.indexOf(chars[pos + 1]));
            }
            // With the 21 passed throughout, the chain key is 0x52 ^ 0x15 = 0x47. The first byte
            // is unmasked with 0x66, and each later byte with the already unmasked previous byte
            // and the key, so the bytes must be processed in order.
            byte key = (byte) (0x52 ^ encryptKey);
            bytes[0] = (byte) (bytes[0] ^ 0x66);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Static forwarder that calls onCopyClick on the given activity with the given view.
     */
    public static void lambda$onCopyClick$0(Base64Activity a, View v) {
        a.onCopyClick(v);
    }
}
