/*
 * OkHttp callback for the request that startPlay enqueues, carrying the activity, page index and
 * view holder it should bind. The body is parsed as a JSON map and a video URL is picked from it,
 * possibly one level deeper. A VideoBindRunnable with that URL is then posted to the UI thread. If
 * parsing fails, the request's own URL is bound instead. Success, parse failure and network
 * failure all dismiss the DialogUtils dialog first.
 */
package com.app.vip.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.adapter.BeautyVideoAdapter;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class BeautyVideoActivity$4 implements Callback {
    public final BeautyVideoActivity activity;
    public final int index;
    public final BeautyVideoAdapter.VideoHolder holder;

    public BeautyVideoActivity$4(BeautyVideoActivity activity, int p, BeautyVideoAdapter.VideoHolder holder) {
        this.activity = activity;
        this.index = p;
        this.holder = holder;
    }

    @Override
    public final void onFailure(Call client13, IOException error3) {
        // A network failure binds nothing for this page.
        error3.printStackTrace();
        DialogUtils.dismissDialog();
    }

    @Override
    public final void onResponse(Call client13, Response response13) throws IOException {
        // Read before the body so the fallback path still has a URL to bind.
        String videoUrl = response13.request().url().toString();
        DialogUtils.dismissDialog();
        try {
            byte[] body = response13.body().bytes();
            Gson gson = new Gson();
            // An empty body makes Gson return null, so the next get throws NullPointerException
            // and the fallback runs.
            HashMap<String, Object> model = gson.fromJson(new String(body), new BeautyVideoActivity$4$1().getType());
            Object val1 = model.get(stringDecrypt(""));
            Object val2 = model.get(stringDecrypt(""));
            if (val1 != null) {
                // If val1 is a JSON object, it is replaced by its inner value. Otherwise the parse
                // throws, the exception is ignored, and val1 keeps its original value.
                try {
                    model = new Gson().fromJson(new Gson().toJson(val1), new BeautyVideoActivity$4$2().getType());
                    val1 = model.get(stringDecrypt(""));
                } catch (Exception ignored) {
                }
            }
            String url = String.valueOf(StringUtils.nvl(val1, val2));

            VideoBindRunnable r = new VideoBindRunnable(this, index, url, this.holder);
            activity.runOnUiThread(r);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            VideoBindRunnable r = new VideoBindRunnable(this, index, videoUrl, this.holder);
            activity.runOnUiThread(r);
        }
    }

    // Decodes an obfuscated hex string
    public static String stringDecrypt(String hexString) {
        try {
            final String KEY = "";
            int len = hexString.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = hexString.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (KEY.indexOf(chars[pos]) << 4 | KEY.indexOf(chars[pos + 1]));
            }
            byte key = (byte) (0x6d);
            bytes[0] = (byte) (bytes[0] ^ 0x2b);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
