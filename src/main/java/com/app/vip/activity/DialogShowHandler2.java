/*
 * Attaches button click listeners to an AlertDialog at show time, in one of two setups fixed by
 * the constructor used. The activity constructor sets kind 0, which wires the positive, negative
 * and neutral buttons to listeners that share the activity, dialog and parameter map. The context
 * constructor sets kind 1, which wires only two buttons: positive gets an ActionClickListener
 * carrying the context and text, and negative gets a DialogDismissClickListener.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.selbenor.vip.ActionClickListener;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogShowHandler2 implements DialogInterface.OnShowListener {

    /**
     * kind is only ever 0 or 1. It decides how context and data are cast in onShow, so the fields
     * must stay consistent with the constructor that set them.
     */
    public final int kind;
    public final AlertDialog dialog;
    /**
     * Holds either an AvatarTwoActivity$3 or a Context, which is why it is typed Object.
     */
    public final Object context;
    /**
     * Holds either the parameter map or the text string, both of which are Serializable.
     */
    public final Serializable data;

    public DialogShowHandler2(AvatarTwoActivity$3 activity, AlertDialog dialog, HashMap params) {
        this.kind = 0;
        this.context = activity;
        this.dialog = dialog;
        this.data = params;
    }

    public DialogShowHandler2(AlertDialog dialog, Context context, String text) {
        this.kind = 1;
        this.dialog = dialog;
        this.context = context;
        this.data = text;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                AvatarTwoActivity$3 activity = (AvatarTwoActivity$3) context;
                AlertDialog dialog = this.dialog;
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button button3 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                HashMap params = (HashMap) data;
                button.setOnClickListener(new AvatarActionClickListener(activity, dialog, params, 0));
                button2.setOnClickListener(new DialogActionListener2(activity, dialog, params, 0));
                button3.setOnClickListener(new ActionClickListener(activity, dialog, params, 1));
                return;
            default:
                // No neutral button is looked up here, so any neutral button on a kind 1 dialog
                // keeps its default handling.
                AlertDialog dialog2 = this.dialog;
                Button button4 = dialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                Button button5 = dialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                button4.setOnClickListener(new ActionClickListener(
                        dialog2,
                        (Context) context,
                        (String) data));
                button5.setOnClickListener(new DialogDismissClickListener(dialog2, 3));
                return;
        }
    }
}
