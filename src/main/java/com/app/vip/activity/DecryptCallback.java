/*
 * Receives a parsed response for a short-video screen and posts the resulting string array,
 * together with the stored value, to a runnable on the UI thread. It also carries a static decode
 * helper that turns hex text into bytes, undoes a running XOR over them and reads the result as
 * UTF-8.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.bramerel.vip.utils.TwoHeaderResponseParser;

public final class DecryptCallback extends TwoHeaderResponseParser {
    public final ShortVideoActivity$5 owner;
    public final String value;

    public DecryptCallback(ShortVideoActivity$5 shortVideoActivity$5, String str) {
        this.owner = shortVideoActivity$5;
        this.value = str;
    }

    public static String decode(String str) {
        try {
            int length = str.length();

            // Two hex digits make one byte, so a trailing odd digit is ignored; six characters
            // give three bytes.
            int i = length / 2; // 计算要创建的字节数组的长度

            char[] b = str.toCharArray(); // 将hex字符串转换为字符数组
            byte[] b2 = new byte[i]; // 创建与hex字符串长度的一半相等的字节数组

            for (int i2 = 0; i2 < i; i2++) {
                // A character outside lowercase hex gives -1 from indexOf, and that -1 is folded
                // into the byte instead of raising an error.
                b2[i2] = (byte) (("0123456789abcdef".indexOf(b[2 * i2]) << 4) | "0123456789abcdef".indexOf(b[(2 * i2) + 1]));
            }
            byte b3 = 11;
            byte b5 = (byte) (b2[0] ^ 0x2c);
            b2[0] = b5;

            // Each output byte is the previous output XOR the current input XOR b3, so bytes must
            // be handled in order starting at index 1.
            for (int i3 = 1; i3 < b2.length; i3++) {
                b5 = (byte) (b5 ^ b2[i3] ^ b3);
                b2[i3] = b5;
            }

            return new String(b2, "UTF-8");
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onSuccess(Object object) {
        // The cast assumes the parser always delivers a String array.
        String[] strArr = (String[]) object;
        ((Activity) this.owner.this$0.context).runOnUiThread(new DispatchRunnable(this,strArr,this.value,0));
    }

    /**
     * Errors are dropped, so the screen gets no update when parsing fails.
     */
    @Override
    public final void onError(Exception e) { }
}
