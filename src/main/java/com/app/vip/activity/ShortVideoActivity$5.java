/*
 * Closes the loading dialog and checks the answer for a marker. When it is present, the text
 * DialogUtils.substringBetween returns is split by a separator, and each piece starts its own
 * ShortVideoLinkRunnable thread. Otherwise, or when any step throws, the linear panel hides with
 * an animation and a short toast appears. An error only closes the loading dialog.
 */
package com.app.vip.activity;

import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dorsalio.vip.utils.DialogUtils;

import http.ResponseCallback;

public class ShortVideoActivity$5 extends ResponseCallback {
    public final ShortVideoActivity this$0;

    public ShortVideoActivity$5(ShortVideoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onSuccess(Object bodyObj) {
        String body = (String) bodyObj;
        DialogUtils.dismissDialog();
        try {
            // A null body throws here and lands in the catch, which shows the same hidden panel
            // and toast as an answer without the marker.
            if (body.contains(decryptString(""))) {
                for (String key : DialogUtils.substringBetween(body, decryptString(""), "").split(decryptString(""))) {
                    // One thread per piece, with no limit and no fixed order of completion.
                    new Thread(new com.google.android.exoplayer2.video.ShortVideoLinkRunnable(this, key, 2)).start();
                }
            } else {
                TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new AutoTransition());
                // INVISIBLE keeps the panel's space in the layout, so the rest of the screen does
                // not move.
                this$0.binding.linear.setVisibility(View.INVISIBLE);
                Toast.makeText(this$0.context, decryptString(""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new AutoTransition());
            this$0.binding.linear.setVisibility(View.INVISIBLE);
            Toast.makeText(this$0.context, decryptString(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(Exception errorObj) {
        DialogUtils.dismissDialog();
    }

    public static String decryptString(String encryptedText) {
        try {
            // An odd length drops the last character, e.g. 7 characters give 3 bytes.
            byte[] iB = new byte[encryptedText.length() / 2];
            char[] iPC = encryptedText.toCharArray();
            for (int i = 0, iP = 0; i < iB.length; i++, iP += 2)
                iB[i] = (byte) (("".indexOf(iPC[iP]) << 4 | "".indexOf(iPC[iP + 1])));
            char xPC = 'V';
            // The first byte is freed with 'f' alone and becomes the chain's start.
            byte preB = (byte) (iB[0] ^ 'f');
            iB[0] = preB;
            for (int i = 1; i < iB.length; i++) {
                // preB holds the previously decoded byte, so each output depends on every byte
                // before it.
                iB[i] = (byte) (preB ^ iB[i] ^ xPC);
                preB = iB[i];
            }
            return new String(iB, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
