/*
 * Show listener that sets up dialog buttons once the dialog is on screen, with kind picking the
 * setup. Kind 0 forwards the dialog, edit binding and Context to
 * ConsumerItemFunc.onDialogShowEvent. Kind 1 binds the positive, negative and neutral buttons to
 * three listeners that share the owner, dialog and item map. Other kinds let
 * SearchPictureActivity.bindDialogListeners wire the buttons for a link string.
 */
package com.selbenor.vip;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.activity.AtlasParseActivity$2;
import com.app.vip.activity.CopyClickListener;
import com.app.vip.activity.CopyOrDismissClickListener;
import com.app.vip.activity.MultiActionClickListener2;
import com.app.vip.activity.SearchPictureActivity;
import com.dorsalio.vip.databinding.DialogEditBinding;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogShowHandler implements DialogInterface.OnShowListener {

    public final Object first;
    public final AlertDialog dialog;
    public final Object second;
    public final int kind;

    @Override
    public final void onShow(DialogInterface di) {
        switch (this.kind) {
            case 0:
                {
                    ConsumerItemFunc.onDialogShowEvent(this.dialog, (DialogEditBinding) this.first, (Context) this.second, di);
                    return;
                }
            case 1:
                {
                    AtlasParseActivity$2 owner = (AtlasParseActivity$2) this.first;
                    owner.getClass();
                    AlertDialog dialog = this.dialog;
                    // The buttons are read here rather than at construction, because they exist
                    // only after the dialog is shown. A listener set directly on a button stops
                    // the dialog from closing on its own.
                    View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    View neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

                    HashMap data = (HashMap) this.second;

                    // Each listener gets kind 0 of its own class, and all three receive the same
                    // map instance.
                    positiveButton.setOnClickListener(new MultiActionClickListener2(owner, dialog, data, 0));

                    negativeButton.setOnClickListener(new CopyClickListener(owner, dialog, data, 0));

                    neutralButton.setOnClickListener(new CopyOrDismissClickListener(owner, dialog, data, 0));

                    return;
                }
            default:
                {
                    AlertDialog dialog = this.dialog;
                    String link = (String) this.second;
                    ((SearchPictureActivity) this.first).bindDialogListeners(dialog, link, di);
                    return;
                }
        }
    }

    public DialogShowHandler(AlertDialog dialog, DialogEditBinding binding, Context context) {
        this.kind = 0;
        this.dialog = dialog;
        this.first = binding;
        this.second = context;

    }

    /**
     * Takes Serializable so that both the HashMap of kind 1 and the String link of the default
     * branch fit.
     */
    public DialogShowHandler(Object first, AlertDialog dialog, Serializable data, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.second = data;

    }
}
