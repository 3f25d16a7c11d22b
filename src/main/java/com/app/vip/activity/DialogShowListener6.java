/*
 * Wires up dialog contents once a dialog is shown, with caseIndex choosing among three handlers
 * and target, dialog and data cast to match. Case 0 hands the shown dialog, QqBindActivity and its
 * list to a static handler. Case 1 attaches listeners to the three buttons of an AlertDialog. Any
 * other index passes a bottom sheet and its binding to FourFragment.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorsalio.vip.databinding.DialogLockBinding;
import com.app.vip.fragment.FourFragment;

import java.util.ArrayList;
import java.util.HashMap;

// Runs the on-show handler selected by caseIndex.
public final class DialogShowListener6 implements DialogInterface.OnShowListener {
    public final int caseIndex;
    public final Object target;
    /**
     * Declared as AppCompatDialog so that both AlertDialog and BottomSheetDialog fit; each branch
     * casts it to the type it needs.
     */
    public final AppCompatDialog dialog;
    public final Object data;

    public DialogShowListener6(Object target, AppCompatDialog dialog, Object data, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onShow(DialogInterface dlg) {
        switch (caseIndex) {
            case 0 -> QqBindActivity.lambda$showBindListDialog$2(dlg, (AlertDialog) dialog, (QqBindActivity) target, (ArrayList) data);
            case 1 -> {
                ShortVideoTestActivity$1 owner = (ShortVideoTestActivity$1) target;
                AlertDialog alertDialog = (AlertDialog) dialog;
                // The buttons are read in onShow, because before the dialog is shown
                // getButton can return null.
                View positive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View negative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                // getButton returns null for a button the dialog was built without, so this case
                // requires all three buttons to be configured.
                View neutral = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                HashMap map = (HashMap) data;
                // Positive runs ShortVideoTestClickListener, negative runs
                // DialogButtonClickListener2 case 1, which dismisses the dialog and starts a
                // permission-gated download, and neutral runs CopyLinkClickListener. All three
                // share this dialog and map.
                positive.setOnClickListener(new ShortVideoTestClickListener(owner, alertDialog, map));
                negative.setOnClickListener(new DialogButtonClickListener2(owner, alertDialog, map, 1));
                neutral.setOnClickListener(new CopyLinkClickListener(owner, alertDialog, map));
            }
            default -> ((FourFragment) target).onLockSheetShown((BottomSheetDialog) dialog, (DialogLockBinding) data, dlg);
        }
    }
}
