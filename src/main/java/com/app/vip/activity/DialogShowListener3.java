/*
 * Runs when a dialog is shown and wires its buttons, with the behaviour chosen by the mode given
 * at construction. Mode 0 attaches three separate click listeners for an avatar host, all sharing
 * the dialog and a map. Any other mode hands the dialog and a seek-bar binding to
 * DrawActivity.setupDialogButtons. The wiring happens in onShow because AlertDialog.getButton
 * returns the buttons only once the dialog has been shown.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.databinding.DialogSeekbarBinding;

import java.util.HashMap;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {
    // 路由标识：0=AvatarTwoActivity$2, 其他=DrawActivity
    public final int mode;

    public final Object target;

    public final AlertDialog dialog;

    public final Object extra;

    // mode=0: extra为HashMap，target为AvatarTwoActivity$2
    // 其他: extra为DialogSeekbarBinding，target为DrawActivity
    public DialogShowListener3(Object obj, AlertDialog alertDialog, Object obj2, int routeMode) {
        this.mode = routeMode;

        this.target = obj;
        this.dialog = alertDialog;
        this.extra = obj2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (mode) {
            case 0: {
                // 为对话框的三个按钮设置点击监听
                AvatarTwoActivity$2 avatar = (AvatarTwoActivity$2) target;

                AlertDialog dialog = this.dialog;

                // Any button is null if the dialog was built without it.
                View button1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View button3 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                // Each button gets a different listener class with its own selector (1, 0, 0), and
                // all three share the host, dialog and map. Setting a listener directly on the
                // button view replaces the dialog's own handler, so those clicks no longer dismiss
                // the dialog automatically.
                button1.setOnClickListener(new MultiActionClickListener(avatar, dialog, (HashMap) extra, 1));
                button2.setOnClickListener(new DialogActionClickListener(avatar, dialog, (HashMap) extra, 0));
                button3.setOnClickListener(new DialogClickListener3(avatar, dialog, (HashMap) extra, 0));
                break;
            }
            default: {
                // Every non-zero mode takes this branch, and extra must then be a
                // DialogSeekbarBinding.
                DrawActivity.setupDialogButtons((DrawActivity) target, this.dialog, (DialogSeekbarBinding) extra, dialogInterface);
                break;
            }
        }
    }
}
