/*
 * OkHttp callback for the welfare screen's image request, and it dismisses the loading dialog on
 * both failure and response. On a response, it takes the request URL as the default, then tries to
 * read the body as a JSON object and combine three keyed values into a replacement URL. Finally it
 * posts a runnable holding this callback and the chosen URL to the activity's UI thread.
 */
package com.app.vip.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ImageCallback implements Callback {
    public final BuyerWelfareActivity activity;

    /**
     * Decodes with a fixed chain: the first byte is XORed with 0x0f, and each later byte with the
     * previous decoded byte and 0x71.
     */
    public static String stringDecrypt(String text) {
        try {
            String table = "";
            int len = text.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = text.toCharArray();

            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (
                        (table.indexOf(chars[i * 2]) << 4)
                                | table.indexOf(chars[i * 2 + 1])
                );
            }

            // xor chain
            byte x = 0x71;
            bytes[0] = (byte) (bytes[0] ^ 0x0f);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ x);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public ImageCallback(BuyerWelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        DialogUtils.dismissDialog();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Dismissed first so that the loading dialog closes whatever the body holds.
        DialogUtils.dismissDialog();

        String objectUrl;
        try {
            // The request URL is the default result, kept when the body yields nothing usable.
            objectUrl = response.request().url().toString();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            return;
        }
        try {
            // If the body is not a JSON object, the map is null, or the combined lookup throws,
            // the empty catch leaves objectUrl as the request URL.
            HashMap<String, Object> map = new Gson().fromJson(
                    new String(response.body().bytes()),
                    new MapType().getType()
            );
            Object url = map.get(stringDecrypt(""));
            Object urls = map.get(stringDecrypt(""));
            Object urlss = map.get(stringDecrypt(""));

            objectUrl = StringUtils.nvl(StringUtils.nvl(url, urls), urlss).toString();
        } catch (Exception ignored) {
        }

        try {
            activity.runOnUiThread(new com.google.android.exoplayer2.drm.WelfareImageLoadRunnable(1, this, objectUrl));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

}
