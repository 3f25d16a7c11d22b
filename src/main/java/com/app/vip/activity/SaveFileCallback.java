/*
 * Holds, for a save-file task, the AvatarMakeActivity, the save dialog and its binding, a text
 * value, a Context and a path, all fixed at construction so the task's callbacks can reach them.
 * It also has its own stringDecrypt that takes no key argument.
 */
package com.app.vip.activity;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.databinding.DialogSaveFileBinding;

import task.TaskCallback;

public final class SaveFileCallback extends TaskCallback {
    public final AvatarMakeActivity activity;
    public final DialogSaveFileBinding binding;
    public final AlertDialog dialog;
    public final String text;
    public final Context context;
    public final String path;

    /**
     * Arguments are stored as given; the two strings are easy to swap, the first becoming text and
     * the second path.
     */
    public SaveFileCallback(AvatarMakeActivity avatarMakeActivity, DialogSaveFileBinding dialogSaveFileBinding, AlertDialog alertDialog, String str, Context context, String str2) {
        activity = avatarMakeActivity;
        binding = dialogSaveFileBinding;
        dialog = alertDialog;
        text = str;
        this.context = context;
        path = str2;
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String stringDecrypt(String encryptedText) {
    try {
        // The key is fixed at 21 and the first byte uses its own constant, 66.
        int key = 21;

        var bytes = new byte[encryptedText.length() / 2];
        char[] chars = encryptedText.toCharArray();
        for (var j = 0; j < bytes.length; j++) {
            bytes[j] = (byte) (("".indexOf(chars[2 * j]) << 4) | "".indexOf(chars[2 * j + 1]));
        }

        var decrypted = (byte) (bytes[0] ^ 66);

        bytes[0] = decrypted;
        for (var j = 1; j < bytes.length; j++) {
            // With key 21 (0x15), stored 0x20 after decoded 0x30 gives 0x20 ^ 0x30 ^ 0x15 = 0x05.
            decrypted = (byte) (bytes[j] ^ decrypted ^ key);
            bytes[j] = decrypted;
        }
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}
}
