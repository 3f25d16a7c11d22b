/*
 * Waits until the dialog is shown before binding its confirm button. It then passes the shown
 * dialog, the stored AlertDialog, the activity and the list to
 * BuyerWelfareActivity.bindConfirmButton.
 */
package com.app.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class WelfareDialogShowListener implements DialogInterface.OnShowListener {public final BuyerWelfareActivity activity;public final AlertDialog dialog;public final ArrayList list;public WelfareDialogShowListener(BuyerWelfareActivity activity,AlertDialog dialog,ArrayList list){this.activity=activity;this.dialog=dialog;this.list=list;}@Override  // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) { BuyerWelfareActivity.bindConfirmButton( dialog, this.dialog,  this.activity, this.list); }
}
