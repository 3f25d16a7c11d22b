/*
 * Handles the response for ShortVideoTestActivity. When the body contains a marker, a section is
 * cut out between two markers, the text after a third marker is split into entries, and each entry
 * becomes a one-key row map. Each row is built on its own thread but added to the activity's
 * listmap and shared adapter on the UI thread, so rows arrive in no fixed order. Without the
 * marker, or on any exception, a toast appears instead. The loading dialog is dismissed in every
 * success path and on failure.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

import http.ResponseCallback;

public class ShortVideoTestActivity$1 extends ResponseCallback {
    public final ShortVideoTestActivity this$0;

    public ShortVideoTestActivity$1(ShortVideoTestActivity activity) {
        this.this$0 = activity;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(Object o) {
        String resultContent = (String) o;
        DialogUtils.dismissDialog();
        try {
            if (resultContent.contains(decryptString(""))) {
                // Layout manager and adapter are set again each time a matching response arrives.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this$0.context);
                this$0.binding.rv.setLayoutManager(layoutManager);
                this$0.binding.rv.setAdapter(this$0.adapter);
                String parse = DialogUtils.substringBetween(DialogUtils.substringBetween(resultContent,
                        decryptString(""), decryptString("")), decryptString(""), "");
                for (String cao : parse.split(decryptString(""))) {
                    // Row maps are built off the main thread, but listmap and the adapter are only
                    // touched inside runOnUiThread, which keeps all list changes on one thread.
                    new Thread(()
                            ->
                    {
                        HashMap<String, Object> item = new HashMap<>();
                        item.put(decryptString(""), cao);
                        this$0.runOnUiThread(() -> {
                            this$0.listmap.add(item);
                            // The row was just appended, so its position is size minus one.
                            this$0.adapter.notifyItemInserted(this$0.listmap.size() - 1);
                        });
                    }).start();
                }
            } else {
                Toast.makeText(this$0.context, decryptString(""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parsing error ends with the same toast as the no-marker case; rows already
            // queued still arrive.
            Toast.makeText(this$0.context, decryptString(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only the dialog closes; no toast is shown.
        DialogUtils.dismissDialog();
    }

    // 解码混淆后的字符串
    public static String decryptString(String encrypted) {
        // Pairs of characters become bytes through an alphabet lookup. The first byte stays as
        // read, and each later byte is XORed with 49 and with the decoded byte before it.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte key = (byte) 49;
            byte last = (byte) bytes[0];
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ key);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
