/*
 * Tries a list of download URLs one at a time on the thread that runs it. Each gets a blocking
 * OkHttp GET, and the loop stops at the first URL that returns any response. Any HTTP status,
 * including an error status, counts as an answer; only an IOException moves on to the next URL.
 * decodeString turns a hex string into text with a chained XOR and is used only for console
 * messages.
 */
package com.app.vip.activity;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// The thread body that finds the first download address that answers; DelayedActionRunnable hands that address
// back to the screen (this$0).
public class AppDetailsActivity$5 implements Runnable {
    public final AppDetailsActivity this$0;
    final ArrayList<String> val$lists;

    public AppDetailsActivity$5(AppDetailsActivity this$0, ArrayList<String> lists) {
        this.this$0 = this$0;
        this.val$lists = lists;
    }

    public static String decodeString(String encoded) {
        try {
            // Integer division means an odd trailing hex character is ignored.
            int length = encoded.length() / 2;
            char[] hexChars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]);
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) ((high << 4) | low);
            }

            byte k = 0x3f;
            // The first byte is XORed with 0x3f alone; each later byte is XORed with the previous
            // decoded byte and 0x24.
            byte prev = (byte) (bytes[0] ^ k);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                byte ch = (byte) (bytes[i] ^ prev ^ 0x24);
                bytes[i] = ch;
                prev = ch;
            }

            return new String(bytes, "");

        } catch (Exception e) {
            // Any exception prints its stack trace and returns an empty string instead.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void run() {

        // Use the first address that answers
        for (String url : val$lists) {
            // A new client per URL means no connection pool or cache is shared between attempts.
            OkHttpClient client = new OkHttpClient();
            Request request = null;
            try {
                // new URL rejects malformed text, and Request.Builder.url throws
                // IllegalArgumentException for schemes other than http and https; either way this
                // URL is skipped.
                request = new Request.Builder().url(new URL(url)).build();
            } catch (MalformedURLException | IllegalArgumentException e) {
                e.printStackTrace();
                continue;
            }

            // try-with-resources closes the response and frees its connection, even though the
            // body is never read.
            try (Response response = client.newCall(request).execute()) {
                System.out.println(decodeString(""));


                // The post comes right before break, so at most one URL is ever handed to the
                // activity.
                this$0.runOnUiThread(new DelayedActionRunnable(this, url, 0));
                break;
            } catch (IOException e) {
                // If every URL fails, nothing is posted to the UI thread.
                System.out.println(decodeString(""));
            }
        }

    }
}
