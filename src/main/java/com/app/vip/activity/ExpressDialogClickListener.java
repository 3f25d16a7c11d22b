/*
 * Routes a dialog click by kind. Kind 0 casts the target to ExpressActivity and calls onApiChosen.
 * Any other kind casts it to ColorPickerDialog and calls its onButtonClick. In both cases the
 * dialog and the which index are passed on unchanged.
 */
package com.app.vip.activity;

import android.content.DialogInterface;

public final class ExpressDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public ExpressDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                ExpressActivity.onApiChosen((ExpressActivity) target, dialogInterface, which);
                return;
            default:
                com.dorsalio.vip.widget.ColorPickerDialog.onButtonClick(
                        (com.dorsalio.vip.widget.ColorPickerDialog) target,
                        dialogInterface, which);
                return;
        }
    }
}
