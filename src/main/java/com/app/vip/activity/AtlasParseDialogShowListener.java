/*
 * Once its dialog is on screen, replaces the click handling of the dialog's positive, negative and
 * neutral buttons with listeners that all share one activity, dialog and parameter map. The wiring
 * happens in onShow because AlertDialog creates its buttons when it is shown, so getButton cannot
 * supply them earlier. A listener set this way replaces the dialog's own button handling, so a tap
 * no longer closes the dialog unless the new listener does so.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selbenor.vip.AtlasDialogClickListener;

import java.util.HashMap;

public final class AtlasParseDialogShowListener implements DialogInterface.OnShowListener {

    public final AtlasParseActivity$5 activity;
    public final AlertDialog dialog;
    /**
     * The map reference is stored as passed in and the same object goes to all three button
     * listeners.
     */
    public final HashMap params;

    public AtlasParseDialogShowListener(AtlasParseActivity$5 activity, AlertDialog dialog, HashMap params) {
        this.activity = activity;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AtlasParseActivity$5 activity = this.activity;
        AlertDialog dialog = this.dialog;
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        HashMap params = this.params;
        positiveButton.setOnClickListener(new ResultActionClickListener(activity, dialog, params, 0));
        negativeButton.setOnClickListener(new AtlasDialogClickListener(activity, dialog, params, 1));
        neutralButton.setOnClickListener(new CopyClickListener3(activity, dialog, params));
    }
}
