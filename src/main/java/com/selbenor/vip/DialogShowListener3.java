/*
 * Show listener with two setups, both of which also pass along the shown DialogInterface. Kind 0
 * passes the dialog, edit binding and Context to ConsumerItemFunc.onDialogShown. Kind 1 passes a
 * DownAdapter, the dialog and an AbsEntity to DownAdapter.onDownShow.
 */
package com.selbenor.vip;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.dorsalio.vip.adapter.DownAdapter;
import com.dorsalio.vip.databinding.DialogEditBinding;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {

    public final Object first;
    public final AlertDialog dialog;
    public final Object second;
    public final int kind;

    @Override
    public final void onShow(DialogInterface di) {
        // The constructors set only kinds 0 and 1, so the default branch always means the
        // DownAdapter case.
        switch (this.kind) {
            case 0:
                {
                    ConsumerItemFunc.onDialogShown(this.dialog, (DialogEditBinding) this.first, (Context) this.second, di);
                    return;
                }
            default:
                {
                    AlertDialog dialog = this.dialog;
                    AbsEntity entity = (AbsEntity) this.second;
                    DownAdapter.onDownShow((DownAdapter) this.first, dialog, entity, di);
                    return;
                }
        }
    }

    /**
     * Fixes kind 1, which onShow handles through its default branch.
     */
    public DialogShowListener3(DownAdapter adapter, AlertDialog dialog, AbsEntity entity) {
        this.kind = 1;
        this.first = adapter;
        this.dialog = dialog;
        this.second = entity;

    }

    /**
     * Fixes kind 0, with the binding in first and the Context in second.
     */
    public DialogShowListener3(AlertDialog dialog, DialogEditBinding binding, Context context) {
        this.kind = 0;
        this.dialog = dialog;
        this.first = binding;
        this.second = context;

    }
}
