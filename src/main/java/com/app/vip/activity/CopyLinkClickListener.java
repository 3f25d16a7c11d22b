/*
 * Handles a dialog option: it closes the dialog, copies one entry of the item map to the system
 * clipboard as plain text, then shows a short toast. The map key, the clip label and the toast
 * text all come from ShortVideoTestActivity$1.decryptString.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class CopyLinkClickListener implements View.OnClickListener {

    public final HashMap map;
    public final AlertDialog dialog;
    public final ShortVideoTestActivity$1 owner;

    public CopyLinkClickListener(ShortVideoTestActivity$1 owner, AlertDialog dialog, HashMap map) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it closes even if the clipboard steps below throw.
        dialog.dismiss();
        // The activity from this$0 supplies the context for both the system service lookup and the
        // toast. The map lookup is wrapped in String.valueOf, so a missing key still produces a
        // clip holding the text null.
        ShortVideoTestActivity activity = owner.this$0;

        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) activity.context.getSystemService(ShortVideoTestActivity$1.decryptString("54151f03081714090c"));
        //创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(ShortVideoTestActivity$1.decryptString("54151f03081714090c"), String.valueOf(map.get(ShortVideoTestActivity$1.decryptString("5e1e10"))));
        //将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(activity.context, ShortVideoTestActivity$1.decryptString("d25b337277244a74026f750f"), Toast.LENGTH_SHORT).show();
    }
}
