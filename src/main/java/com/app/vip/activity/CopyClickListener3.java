/*
 * Handles a copy action in a dialog: it closes the dialog, puts one map value on the system
 * clipboard as plain text and shows a short toast. The clipboard service name and the clip label
 * come from the same decoded string, and the owner's outer activity supplies the context.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class CopyClickListener3 implements View.OnClickListener {
    public final AtlasParseActivity$5 owner;
    public final AlertDialog dialog;
    public final HashMap data;

    public CopyClickListener3(AtlasParseActivity$5 atlasParseActivity$5, AlertDialog alertDialog, HashMap hashMap) {
        this.owner = atlasParseActivity$5;
        this.dialog = alertDialog;
        this.data = hashMap;
    }

    @Override
    public final void onClick(View view) {
        // Fails with a NullPointerException right away if no owner was given, before the dialog is
        // touched.
        this.owner.getClass();
        this.dialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) this.owner.this$0.context.getSystemService(AtlasParseActivity$5.decode("601c160a011e1d0005"));
        // String.valueOf turns a missing key into the text "null" instead of failing.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(AtlasParseActivity$5.decode("601c160a011e1d0005"), String.valueOf(this.data.get(AtlasParseActivity$5.decode("6a1719")))));
        Toast.makeText(this.owner.this$0.context,AtlasParseActivity$5.decode("e6523a7b7e2d437d0b667c06"), Toast.LENGTH_SHORT).show();
    }
}
