/*
 * Runs when WechatCoverActivity's page request returns. It cuts one value out of the page text
 * between two decoded markers and gives it to Glide as the image address. The decoded bitmap goes
 * into the activity's image view through WechatCoverTarget. The progress dialog is closed here
 * only when nothing is found or when the request fails.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorsalio.vip.utils.DialogUtils;

import network.ResponseCallback;

// The article page answer of WechatCoverActivity: loads the cover picture, or tells that none was found.
public final class WechatCoverActivity$2 extends ResponseCallback {
    public final WechatCoverActivity this$0;

    public WechatCoverActivity$2(WechatCoverActivity activity) {
        this.this$0 = activity;
    }

        /**
         * 解密字符串常量
         */
        public static String decryptString(String data) {
            try {
                int length = data.length() / 2;
                char[] chars = data.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int pos = index * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                byte mask = (byte) 122;
                // Uses the same chained scheme as the other decoders: 0x62 unmasks the first byte,
                // and 122 is mixed with the previous decoded byte for each later one.
                byte current = (byte) (bytes[0] ^ 0x62);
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

        @Override
        public final void onSuccess(Object data) {
            String body = (String) data;
            String result = DialogUtils.substringBetween(body, decryptString(""), decryptString(""));
            // TextUtils.isEmpty catches both a null and an empty result. Either one ends with the
            // dialog closed and a toast instead of a load.
            if (TextUtils.isEmpty(result)) {
                DialogUtils.dismissDialog();
                Toast.makeText(this$0.context, decryptString(""), Toast.LENGTH_SHORT).show();
                return;
            }

            // asBitmap makes Glide decode the image to a Bitmap, which is the type
            // WechatCoverTarget is given.
            RequestBuilder<Bitmap> builder = Glide.with(this$0.context).asBitmap().load(result);
            builder.into(new WechatCoverTarget(this, this$0.binding.img));
        }

        @Override
        public final void onFailure(Exception e) {
            // A failed request only closes the dialog; no message is shown.
            DialogUtils.dismissDialog();
        }
}
