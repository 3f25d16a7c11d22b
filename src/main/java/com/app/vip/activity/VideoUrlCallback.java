/*
 * Receives a parsed response and posts a VideoPlayRunnable, carrying this callback and its url, to
 * the UI thread. onFailure does nothing. Also holds the string decoder that its runnable uses.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

public final class VideoUrlCallback extends com.bramerel.vip.utils.TwoHeaderResponseParser {public final com.app.vip.activity.ExpressActivity$5 owner;public final String url;public VideoUrlCallback( ExpressActivity$5 owner, String url){this.owner=owner; this.url=url;}

    // Hex-decodes the input, then undoes a chained XOR.
    public static String decodeHexXor(String encode) {
        try {
            // An odd-length input drops its last character. An empty input makes the access to
            // data[0] throw, and the catch turns that into an empty result.
            int len = encode.length()/2;
            byte[] data = new byte[len];
            
            for (int i = 0; i < len; i++) {
                // Only lowercase hex digits are found. Any other character gives -1 from indexOf
                // and feeds it into the byte without raising an error.
                int high = "0123456789abcdef".indexOf(encode.charAt(i*2));
                int low = "0123456789abcdef".indexOf(encode.charAt(i*2+1));
                data[i] = (byte)((high << 4) | low);
            }
            
            byte key = (byte)0x7D;
            data[0] ^= 0x0F;
            
            // Each byte is XORed with the key and with the previous byte after that one is already
            // decoded. Example: if data[0] ends as 0x41 and raw data[1] is 0x10, data[1] becomes
            // 0x10 ^ 0x41 ^ 0x7D = 0x2C.
            for (int i = 1; i < len; i++) {
                data[i] ^= data[i-1] ^ key;
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override  // com.bramerel.vip.utils.TwoHeaderResponseParser
    @SuppressLint("SetTextI18n")
    public final void onSuccess(Object o1) {
            ((Activity) this.owner .owner.context).runOnUiThread( 
                new VideoPlayRunnable( this,(String[]) o1,url));
        }

    @Override  // com.bramerel.vip.utils.TwoHeaderResponseParser
    public final void onFailure(Exception e) {
    }
}
