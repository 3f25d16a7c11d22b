/*
 * Click handler with two branches. Kind 0 passes an edit binding (first), the dialog, a Context
 * (second) and the view to ConsumerItemFunc.handleCancelClick. Any other kind passes a DownAdapter
 * (first), the dialog, an AbsEntity (second) and the view to DownAdapter.onDownClick.
 */
package com.selbenor.vip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.dorsalio.vip.adapter.DownAdapter;
import com.dorsalio.vip.databinding.DialogEditBinding;

public final class DialogClickListener2 implements View.OnClickListener {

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
                    ConsumerItemFunc.handleCancelClick((DialogEditBinding) this.first, this.dialog, context, view);
                    return;
                }
            default:
                {
                    AbsEntity entity = (AbsEntity) this.second;
                    DownAdapter.onDownClick((DownAdapter) this.first, this.dialog, entity, view);
                    return;
                }
        }
    }

    /**
     * There is no typed constructor, so the caller alone must keep kind consistent with the
     * objects passed as first and second; a mismatch throws ClassCastException on click.
     */
    public DialogClickListener2(Object first, AlertDialog dialog, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.second = second;

    }
}
