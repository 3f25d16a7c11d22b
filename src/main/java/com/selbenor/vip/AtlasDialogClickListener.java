/*
 * Click handler with two branches chosen by kind. Kind 0 forwards the binding, dialog, Context and
 * view to ConsumerItemFunc.onAtlasDialogClick. Any other kind dismisses the dialog and hands a
 * DownloadConsumer, built from the owner and item map, to StorageUtils.runWithPermission together
 * with the owner's enclosing activity.
 */
package com.selbenor.vip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.activity.AtlasParseActivity$5;
import com.app.vip.activity.DownloadConsumer;
import com.dorsalio.vip.databinding.DialogEditBinding;
import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;

public final class AtlasDialogClickListener implements View.OnClickListener {

    public final Object first;
    public final AlertDialog dialog;
    public final Object second;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.second;
                    ConsumerItemFunc.onAtlasDialogClick((DialogEditBinding) this.first, this.dialog, context, view);
                    return;
                }
            default:
                {
                    AtlasParseActivity$5 owner = (AtlasParseActivity$5) this.first;
                    // Throws NullPointerException for a null owner before the dialog is dismissed.
                    owner.getClass();
                    this.dialog.dismiss();
                    DownloadConsumer downloadConsumer = new DownloadConsumer(owner, (HashMap) this.second, 0);
                    StorageUtils.runWithPermission(owner.this$0, downloadConsumer);
                    return;
                }
        }
    }

    /**
     * first and second swap roles by kind: binding and Context for kind 0, owner and HashMap
     * otherwise.
     */
    public AtlasDialogClickListener(Object first, AlertDialog dialog, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.second = second;

    }
}
