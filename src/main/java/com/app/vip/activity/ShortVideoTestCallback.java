/*
 * A response callback. onSuccess hands the parsed String array and the stored value to an
 * AddDataRunnable run on the owning activity's UI thread, and onFailure does nothing. The static
 * decodeHexXor turns a lowercase hex string back into UTF-8 text.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

public final class ShortVideoTestCallback extends com.bramerel.vip.utils.TwoHeaderResponseParser {
    public final ShortVideoTestActivity$2 owner;
    public final String value;

    public ShortVideoTestCallback(ShortVideoTestActivity$2 callback, String str) {
        this.owner = callback;
        this.value = str;
    }

    // Decodes a hex string and undoes its chained XOR.
    public static String decodeHexXor(String str) {
        String str2 = "";
        try {
            // Each pair of hex characters gives one byte, and an odd trailing character is
            // ignored. With fewer than two characters bArr is empty, so bArr[0] throws and the
            // catch returns str2.
            byte[] bArr = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < bArr.length; i++) {
                int i2 = i * 2;
                // Only the characters 0-9 and a-f are recognised. Any other character gives
                // indexOf -1, whose bits corrupt the byte instead of causing a failure. Example:
                // "7a" gives (7<<4)|10 = 0x7a.
                bArr[i] = (byte) ("0123456789abcdef".indexOf(charArray[i2 + 1]) | ("0123456789abcdef".indexOf(charArray[i2]) << 4));
            }
            // The first byte is XORed with 104. Each later byte is XORed with the previous decoded
            // byte and 48, so every output byte depends on all the bytes before it. Example: input
            // bytes 0x10, 0x20 decode to 0x10^0x68=0x78, then 0x78^0x20^0x30=0x68.
            byte b = (byte) (bArr[0] ^ 104);
            bArr[0] = b;
            for (int i3 = 1; i3 < bArr.length; i3++) {
                b = (byte) (b ^ bArr[i3] ^ 48);
                bArr[i3] = b;
            }
            str2 = new String(bArr, "UTF-8");
            return str2;
        } catch (java.lang.Exception e) {
            // Any exception, such as an index error, is logged and the initial result is returned.
            e.printStackTrace();
            return str2;
        }
    }

    @Override // com.bramerel.vip.utils.TwoHeaderResponseParser
    @SuppressLint("SetTextI18n")
    public final void onSuccess(java.lang.Object obj) {
        // The result must be a String[], and the owner's context must be an Activity for the cast.
        // runOnUiThread makes AddDataRunnable run on the main thread whichever thread delivers the
        // result.
        java.lang.String[] results = (java.lang.String[]) obj;
        ((Activity) this.owner.this$0.context).runOnUiThread(new AddDataRunnable(this, results, this.value));
    }

    @Override // com.bramerel.vip.utils.TwoHeaderResponseParser
    public final void onFailure(java.lang.Exception exc) {
    }
}
