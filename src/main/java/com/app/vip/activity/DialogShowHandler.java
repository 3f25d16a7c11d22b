/*
 * Once the dialog is on screen, hands it to one of two activities together with extra data whose
 * concrete type depends on type. Code 0 expects a RandomBeautiesActivity and an ArrayList. Every
 * other code expects a SearchPictureActivity and a String, and a mismatch throws
 * ClassCastException when the dialog shows.
 */
package com.app.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogShowHandler implements DialogInterface.OnShowListener {
    public final BaseActivity activity;
    public final AlertDialog dialog;
    public final Serializable data;
    public final int type;

    public DialogShowHandler(BaseActivity baseActivity, AlertDialog alertDialog, Serializable data, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.dialog = alertDialog;
        this.data = data;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ArrayList arrayList = (ArrayList) this.data;
                ((RandomBeautiesActivity) this.activity).handleDialogShown(this.dialog, arrayList, dialogInterface);
                break;
            default: ((SearchPictureActivity) this.activity).bindDownloadDialogListeners(this.dialog, (String) this.data,dialogInterface);
        }
    }
}
