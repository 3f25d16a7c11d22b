/*
 * Handles the avatar set page response. The text between two decoded markers is split into parts,
 * and each part's picture address is cut out between two more markers. Each address is joined
 * after a decoded prefix and stored as a one-entry map in the activity's listmap. The collapsing
 * toolbar's title and subtitle are cut from the same response, and clicks on the list go to a
 * MultiCallback with selector 3. decryptText does all decoding; stringDecrypt and decodeString are
 * other names for it.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.MultiCallback;
import com.dorsalio.vip.adapter.AvatarDetailsAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import network.ResponseCallback;

// The avatar set's page: its pictures listed; a picture opens the open/copy/download dialog.
public final class AvatarDetailsActivity$1 extends ResponseCallback {
    public final AvatarDetailsActivity this$0;

    public AvatarDetailsActivity$1(AvatarDetailsActivity activity) {
        this.this$0 = activity;
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decryptText(String encryptedText) {
        try {
            int key = 86;

            // Integer division means an odd trailing hex character is ignored.
            var bytes = new byte[encryptedText.length() / 2];
            char[] chars = encryptedText.toCharArray();
            for (var i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
            }

            // The first byte is XORed with 3 alone; each later byte is XORed with the previous
            // decoded byte and key 86.
            var decrypted = (byte) (bytes[0] ^ 3);

            bytes[0] = decrypted;
            for (var i = 1; i < bytes.length; i++) {
                decrypted = (byte) (bytes[i] ^ decrypted ^ key);
                bytes[i] = decrypted;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception prints its stack trace and returns an empty string instead.
            e.printStackTrace();
            return "";
        }
    }

    public static String stringDecrypt(String encryptedText) {
        return decryptText(encryptedText);
    }

    public static String decodeString(String encryptedText) {
        return decryptText(encryptedText);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onSuccess(Object o) {
        AvatarDetailsActivity activity = this$0;
        String s = (String) o;
        DialogUtils.dismissDialog();
        try {
            // The split produces the list of raw parts, one per picture, that the loop below turns
            // into rows.
            activity.list = new ArrayList<>(Arrays.asList(DialogUtils.substringBetween(s, decryptText(""), decryptText("")).split(decryptText(""))));
            for (int i = 0; i < activity.list.size(); i++) {
                // A new map per entry is needed; reusing one would make every row the same object
                // holding the last address.
                activity.map = new HashMap<>();
                activity.map.put(decryptText(""), decryptText("").concat(DialogUtils.substringBetween(activity.list.get(i), decryptText(""), decryptText(""))));
                activity.listmap.add(activity.map);
            }
            var adapter = new AvatarDetailsAdapter(activity.listmap);
            adapter.setOnItemClickListener(new MultiCallback(this, 3));
            // The transition starts on the root view before the toolbar texts and adapter change,
            // so they animate together.
            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
            activity.binding.ctl.setSubtitle(DialogUtils.substringBetween(s, decryptText(""), decryptText("")));
            activity.binding.ctl.setTitle(DialogUtils.substringBetween(s, decryptText(""), decryptText("")));
            activity.binding.rv.setAdapter(adapter);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
