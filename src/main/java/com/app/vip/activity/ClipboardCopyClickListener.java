/*
 * On click, closes the dialog, copies one value from map to the clipboard, and then shows a short
 * toast. The activity comes from owner.this$0 and supplies the context for both the clipboard
 * service and the toast. The service name, clip label, map key and toast text are all produced by
 * SgameImageActivity$1.decode.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ClipboardCopyClickListener implements View.OnClickListener {
    public final SgameImageActivity$1 owner;
    public final AlertDialog dialog;
    public final HashMap map;

    public ClipboardCopyClickListener(SgameImageActivity$1 owner, AlertDialog dialog, HashMap map) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        SgameImageActivity activity = owner.this$0;
        ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(SgameImageActivity$1.decode("0b414b575c43405d58"));
        String label = SgameImageActivity$1.decode("0b414b575c43405d58");
        String key = SgameImageActivity$1.decode("014a44");
        // String.valueOf turns a missing key into the text "null" rather than throwing, so a clip
        // is always set even when the map has no entry.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(map.get(key))));
        Toast.makeText(activity.context, SgameImageActivity$1.decode("8d0f672623701e20563b215b"), Toast.LENGTH_SHORT).show();
    }
}
