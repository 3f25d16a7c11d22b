/*
 * Wires a dialog when it is shown, with the behaviour chosen by kind. For 0, it attaches a
 * separate listener to each of the three buttons, all sharing the same owner, dialog and item map.
 * Any other kind forwards to LuckyWheelActivity.onDialogShow with a DialogEditBinding.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.databinding.DialogEditBinding;

import java.util.HashMap;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final AlertDialog dialog;

    /**
     * The binding parameter is stored as payload; for kind 0 it must actually be a HashMap.
     */
    public DialogShowListener(Object owner, AlertDialog alertDialog, Object binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = alertDialog;
        this.payload = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                AvatarDetailsActivity$1 detailsActivity1 = (AvatarDetailsActivity$1) owner;
                detailsActivity1.getClass();
                AlertDialog chatDialog = dialog;
                HashMap map = (HashMap) payload;
                // AlertDialog buttons exist only once the dialog has been created and shown, which
                // is why this wiring runs in onShow rather than before show().
                Button positiveButton = chatDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button neutralButton = chatDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                Button negativeButton = chatDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                // Listeners set directly on the buttons replace AlertDialog's default handling, so
                // a press no longer closes the dialog on its own. The negative one,
                // DialogClickListener kind 1, dismisses it explicitly.
                positiveButton.setOnClickListener(new ViewActionListener(detailsActivity1, chatDialog, map, 0));
                neutralButton.setOnClickListener(new MultiActionClickListener(detailsActivity1, chatDialog, map, 0));
                negativeButton.setOnClickListener(new DialogClickListener(detailsActivity1, chatDialog, map, 1));
                break;
            default:
                LuckyWheelActivity.onDialogShow((LuckyWheelActivity) owner, dialog, (DialogEditBinding) payload, dialogInterface);
                break;
        }
    }
}
