/*
 * Handles the reply to the owning activity's request. The JSON body is parsed into a map, its
 * nested object is parsed again into a second map, and one value from that map is loaded by Glide
 * as a Bitmap into the activity's image view through a CoverImageTarget. Any exception during this
 * shows a short toast and closes the loading dialog, while onError only closes the dialog.
 * decryptText decodes hex text with a chained XOR.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

import callback.ResponseCallback;

// The video page answer of BilibiliCoverActivity: loads the cover picture into the screen.
public final class BilibiliCoverActivity$2 extends ResponseCallback {
    public final BilibiliCoverActivity this$0;

    public BilibiliCoverActivity$2(BilibiliCoverActivity activity) {
        this.this$0 = activity;
    }

        /**
         * Character pairs become bytes through their nibble indexes in the alphabet. The first
         * byte is XORed with 0x0d, and each later byte with the already decoded previous byte and
         * 122. For example, 0x20, 0x5A give 0x2D, then 0x5A^0x2D^0x7A = 0x0D.
         */
        public static String decryptText(String encrypted) {
            try {
                byte[] result = new byte[encrypted.length() / 2];
                char[] hexChars = encrypted.toCharArray();
                for (int i = 0; i < result.length; i++) {
                    result[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | ("".indexOf(hexChars[i * 2 + 1])));
                }
                byte token = 122;
                result[0] = (byte) (result[0] ^ 0x0d);
                for (int i = 1; i < result.length; i++) {
                    result[i] = (byte) (result[i] ^ result[i - 1] ^ token);
                }
                return new String(result, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final void onSuccess(Object response) {
            String string = (String) response;
            try {
                HashMap<String, Object> mapData = new Gson().fromJson(string, new BilibiliCoverActivity$1$1().getType());
                // Turning the nested value back into JSON and parsing it again turns Gson's
                // generic value into a typed map.
                HashMap<String, Object> map = new Gson().fromJson(new Gson().toJson(mapData.get(decryptText(""))), new BilibiliCoverActivity$1$2().getType());
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this$0.context)
                        .asBitmap()
                        .load(String.valueOf(map.get(decryptText(""))));
                requestBuilder.into(new CoverImageTarget(this, this$0.binding.img));

            } catch (Exception e) {
                Toast.makeText(this$0.context, decryptText(""), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissDialog();
                e.printStackTrace();
            }
        }

        @Override
        public final void onError(Exception e) {
            DialogUtils.dismissDialog();
        }
}
