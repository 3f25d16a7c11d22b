/*
 * Dialog button listener whose caseId picks between two actions. One copies a map value to the
 * system clipboard and confirms with a short toast. The other hands the dialog, a download entity
 * and the view to DownAdapter.deleteEntity. In the clipboard branch the owner is an
 * AtlasParseActivity$2, and its this$0 field supplies the activity and its context.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.dorsalio.vip.adapter.DownAdapter;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Dialog button click listener.
 * Case 0: Dismisses dialog, copies a value to the clipboard and shows a toast.
 * Default: Forwards to DownAdapter.
 */
public final class CopyOrDismissClickListener implements android.view.View.OnClickListener {

    public final int caseId;

    public final Object owner;

    public final AlertDialog dialog;

    public final java.io.Serializable data;

    public CopyOrDismissClickListener(Object owner, AlertDialog dialog, java.io.Serializable data, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {  // AtlasParseActivity - copy to clipboard
                AtlasParseActivity$2 atlasCallback = (AtlasParseActivity$2) owner;
                // Dismissing first means the dialog closes even if the clipboard lookup or copy
                // below throws.
                dialog.dismiss();
                AtlasParseActivity activity = atlasCallback.this$0;
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(AtlasParseActivity$2.decodeString("6b3238242f30332e2b"));
                // The same decoded string is used both as the system service name above and as the
                // clip label here.
                String label = AtlasParseActivity$2.decodeString("6b3238242f30332e2b");
                String key = AtlasParseActivity$2.decodeString("613937");
                // A missing key makes String.valueOf produce the literal text "null", which is
                // then what gets copied.
                clipboard.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(((HashMap) data).get(key))));
                Toast.makeText(activity.context, AtlasParseActivity$2.decodeString("ed7c145550036d5325485228"), Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            default:  // DownAdapter
                // Every caseId other than 0 lands here, so owner must be a DownAdapter and data an
                // AbsEntity.
                DownAdapter.deleteEntity((DownAdapter) owner, dialog, (AbsEntity) data, view);
                break;
        }
    }
}
