/*
 * Parses the answer into ParseResult and shows a dialog whose message is the result's text. A null
 * result takes the same toast path as a failed request. The three buttons get null listeners, so
 * any tap just closes the dialog.
 */
package com.app.vip.activity;

import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import androidx.appcompat.app.AlertDialog;

import callback.ResponseCallback;

/**
 * Answer of the parse service for the page open in VideoParseBrowserActivity: a dialog offers the
 * parsed video (play, copy, cancel) with the builder's plain buttons. DialogShowListener2 (case 1)
 * would attach the three buttons' actions, but it is not set on this dialog.
 */
public class VideoParseBrowserActivity$2 extends ResponseCallback {
    public final VideoParseBrowserActivity this$0;

    public VideoParseBrowserActivity$2(VideoParseBrowserActivity activity) {
        this.this$0 = activity;
    }

    // Decodes a hex string, then undoes the chained XOR
    public static String decode(String s) {
        try {
            int len = s.length() / 2;
            // An odd length drops the last character, e.g. 11 characters give 5 bytes.
            byte[] d = new byte[len];
            for (int i = 0; i < len; i++) {
                d[i] = (byte) (("".indexOf(s.charAt(i * 2)) << 4) | "".indexOf(s.charAt(i * 2 + 1)));
            }
            // The first byte is freed by 0x31 alone.
            d[0] = (byte) (d[0] ^ 0x31);
            for (int i = 1; i < len; i++) {
                // Each later byte is XORed with the decoded byte before it and 0x5c.
                d[i] = (byte) (d[i] ^ d[i - 1] ^ 0x5c);
            }
            return new String(d, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object result) {
        // A null result becomes "null" text and parses to null. Malformed JSON throws out of
        // onSuccess uncaught.
        ParseModels.ParseResult parsed = new Gson().fromJson(String.valueOf(result), ParseModels.ParseResult.class);
        if (parsed == null) {
            // Passes null because onError ignores its argument and only shows the toast.
            onError(null);
            return;
        }
        // The dialog is built per answer and nothing keeps it, so each success opens a new one.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$0.context)
                .setTitle(decode(""))
                .setMessage(parsed.getText())
                .setPositiveButton(decode(""), null)
                .setNegativeButton(decode(""), null)
                .setNeutralButton(decode(""), null)
                .create();
        dialog.show();
    }

    @Override
    public void onError(Exception e) {
        // Runs for request errors and for an empty parse alike.
        Toast.makeText(this$0.context, decode(""), Toast.LENGTH_SHORT).show();
    }
}
