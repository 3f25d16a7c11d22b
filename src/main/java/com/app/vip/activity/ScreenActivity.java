/*
 * Sets the root view's background to a sequence of colors for full-screen display and closes after
 * the last one. position is the only state: cycleColor at 0, 1 and 2 applies two fixed colors and
 * then white, and at 3 finishes the activity with its transition. initActivity hides the system
 * bars and attaches a click listener to the root view, and stringDecrypt only supplies the page
 * name.
 */
package com.app.vip.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityScreenBinding;

@Inverse("")
public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {
    /**
     * Counts colors already applied, from 0 to 3; 3 means the next call finishes the activity.
     */
    private int position = 0;

    // Checked from the last step down so that each click advances exactly one color
    private void cycleColor(View _view) {
        // At 3 position is not incremented, so any further call requests finish again.
        if (position == 3) {
            supportFinishAfterTransition();
        }
        if (position == 2) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
            position++;
        }
        if (position == 1) {
            binding.getRoot().setBackgroundColor(-16776962);
            position++;
        }
        if (position == 0) {
            binding.getRoot().setBackgroundColor(-16711935);
            position++;
        }
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String str, int i) {
        String secret = "";
        try {
            int len = str.length();
            int byteLen = len / 2;
            char[] charArr = str.toCharArray();
            byte[] bytes = new byte[byteLen];
            for (int i2 = 0; i2 < byteLen; i2++) {
                bytes[i2] = (byte) ((secret.indexOf(charArr[i2 * 2]) << 4) | secret.indexOf(charArr[(i2 * 2) + 1]));
            }
            // With the argument 59 used in this class, key = 59 ^ 29 = 38.
            byte key = (byte) (i ^ 29);
            byte currentByte = (byte) (bytes[0] ^ 52);
            bytes[0] = currentByte;
            for (int i3 = 1; i3 < byteLen; i3++) {
                byte plainByte = bytes[i3];
                currentByte = (byte) (currentByte ^ plainByte ^ key);
                bytes[i3] = currentByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void onColorCycleClick(ScreenActivity activity, View view) {
        activity.cycleColor(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 59);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();

        binding.getRoot().setOnClickListener(new NavigationClickListener(this, 4));
    }
}
