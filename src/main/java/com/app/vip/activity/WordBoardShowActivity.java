/*
 * Full-screen display of the text built on the setup screen. It hides the system bars, then sets
 * the text, text color, text size and background color from the launching intent's extras. Missing
 * extras fall back to white text, size 120 and a black background.
 */
package com.app.vip.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityWordBoardShowBinding;

public class WordBoardShowActivity extends BaseActivity<ActivityWordBoardShowBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 121);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        binding.txt.setText(getIntent().getStringExtra(stringDecrypt("", 121)));
        binding.txt.setTextColor(getIntent().getIntExtra(stringDecrypt("", 121), Color.WHITE));
        // TextView.setTextSize(float) treats the number as scaled pixels, so the default 120 means
        // 120sp.
        binding.txt.setTextSize(getIntent().getIntExtra(stringDecrypt("", 121), 120));
        binding.txt.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 121), Color.BLACK));
    }

    /**
     * 解密字符串常量
     */
    public static String stringDecrypt(String data, int key) {
        // Hex-pair and chained XOR scheme with first-byte constant 0x51 and mask key XOR 2. For
        // key 121 the mask is 0x7B.
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 2);
            byte current = (byte) (bytes[0] ^ 0x51);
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
}
