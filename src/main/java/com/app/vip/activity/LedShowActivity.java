/*
 * Shows the scrolling text full screen, using values handed over in the launching Intent. It hides
 * the system bars, then reads each extra by a decoded key. When an int extra is absent it falls
 * back to white text, size 120, speed 12 and a black background.
 */
package com.app.vip.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityLedShowBinding;

public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {
    /**
     * Uses the same pair-to-byte and XOR-chain decoding as LedActivity, but with different fixed
     * constants for the mask and the first byte.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) ("".indexOf(charArray[pos + 1]) | ("".indexOf(charArray[pos]) << 4));
            }
            byte b = (byte) (key ^ 111);
            // each byte is chained with the previously decoded one
            byte previous = (byte) (bytes[0] ^ 27);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ b);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 5);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();

        // getStringExtra returns null when the extra is missing, and no default text is supplied
        // here.
        binding.mv.setContent(getIntent().getStringExtra(stringDecrypt("", 5)));
        binding.mv.setTextColor(getIntent().getIntExtra(stringDecrypt("", 5), Color.WHITE));
        // The size is used exactly as passed, without the halving that the editor preview applies.
        binding.mv.setTextSize(getIntent().getIntExtra(stringDecrypt("", 5), 120));
        binding.mv.setTextSpeed(getIntent().getIntExtra(stringDecrypt("", 5), 12));
        binding.mv.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 5), Color.BLACK));
    }
}
