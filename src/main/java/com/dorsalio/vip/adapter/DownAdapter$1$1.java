/*
 * Runs once the media scanner has indexed a finished download. On the UI thread it shows a dialog
 * titled with the file name: the positive button opens the scanned content URI in another app and
 * the negative button closes the dialog. decode turns the dialog's hex strings into text.
 */
package com.dorsalio.vip.adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;


// Once the finished file has its media-store address, asks whether to open it with the system.
public final class DownAdapter$1$1 implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * The click listener that started the scan; through it this callback reaches the adapter, its
     * context and the task.
     */
    public final DownAdapter$1 this$1;

    public DownAdapter$1$1(DownAdapter$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        ((Activity) this$1.this$0.context).runOnUiThread(() -> {
            AlertDialog dialog = new AlertDialog.Builder(this$1.this$0.context)
                    .setTitle(this$1.entity.getFileName())
                    .setMessage(decode(""))
                    .setPositiveButton(decode(""), null)
                    .setNegativeButton(decode(""), null)
                    .create();
            // The listeners go on in the show listener because getButton gives null before the
            // dialog is shown; set there, they also replace the default dismiss-on-click handling.
            dialog.setOnShowListener(d -> {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    dialog.dismiss();
                    this$1.this$0.notifyDataSetChanged();
                    this$1.this$0.context.startActivity(new Intent(decode("")).setData(uri));
                });
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DismissClickListener(this, dialog));
            });
            dialog.show();
        });
    }

    public static String decode(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // The first byte is XORed with 0x6d, and each later byte with the previous decoded
            // byte and 0x44.
            byte prev = (byte) (bytes[0] ^ 0x6d);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ 0x44);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is printed and the text becomes "".
            return "";
        }
    }
}
