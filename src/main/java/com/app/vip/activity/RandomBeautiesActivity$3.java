/*
 * Handles the result of an OkHttp call made for RandomBeautiesActivity. The response body is
 * parsed as a JSON map. A video entry, or the inner entry of a nested video object, or else a
 * result entry, becomes the activity's url, and playback of that url is posted to the UI thread.
 * If the body is not valid JSON, the request's own URL is played instead. Success and failure both
 * dismiss the shared loading dialog.
 */
package com.app.vip.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StringUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RandomBeautiesActivity$3 implements Callback {
    /**
     * The activity whose url field this callback sets and whose UI thread it posts to.
     */
    public final RandomBeautiesActivity this$0;

    public RandomBeautiesActivity$3(RandomBeautiesActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Each pair of characters is looked up in an alphabet string to give a byte's high and low
     * nibble. The first byte is then XORed with 23, and each later byte with 126 and with the
     * already-decoded byte before it. Any exception, such as input shorter than two characters, is
     * printed and gives the empty string.
     */
    public static String decodePayload(String s) {
        try {
            int len = s.length() / 2;
            final byte[] d = new byte[len];
            for (int i = 0; i < len; i++) {
                d[i] = (byte) (("".indexOf(s.toCharArray()[i * 2]) << 4) | "".indexOf(s.toCharArray()[i * 2 + 1]));
            }
            d[0] = (byte) (d[0] ^ 23);
            for (int i = 1; i < len; i++) {
                d[i] = (byte) (d[i] ^ d[i - 1] ^ 126);
            }
            return new String(d, "");
        } catch (Exception e1) {
            e1.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Call call, final IOException e) {
        // Only the loading dialog closes; the activity's url keeps its earlier value and nothing
        // plays.
        e.printStackTrace();
        DialogUtils.dismissDialog();
    }

    @Override
    public final void onResponse(Call call, final Response response) throws IOException {
        // Kept as the fallback address in case the body is not valid JSON.
        final String filename = String.valueOf(response.request().url());
        DialogUtils.dismissDialog();
        try {
            final Map<String, Object> maps = new Gson().fromJson(new String(response.body().bytes()), new MapTypeToken().getType());
            Object video = maps.get(decodePayload(""));
            final Object result = maps.get(decodePayload(""));
            if (null != video) {
                try {
                    // Round-trips the value through Gson to read it as a map and take its inner
                    // entry. If it is not an object, the parse or cast throws and the outer value
                    // is kept.
                    video = ((Map<?, ?>) new Gson().fromJson(new Gson().toJson(video), new NestedMapTypeToken().getType())).get(decodePayload(""));
                } catch (Exception e) {
                    // not a nested object: keep the value as it is
                }
            }
            // The video value is passed first and the result value second.
            this$0.url = String.valueOf(StringUtils.nvl(video, result));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this$0.url = filename;
        }
        // OkHttp delivers enqueued callbacks off the main thread, so playback is posted to the UI
        // thread.
        this$0.runOnUiThread(new RandomBeautiesPlayRunnable(this, this$0.url));
    }
}
