/*
 * Click listener that passes the clicked view to BuyerWelfareActivity.onUrlConfirmClick, together
 * with the dialog interface, alert dialog and list captured at construction. It holds no logic of
 * its own.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/**
 * 买家福利页面弹窗按钮点击监听器，转发给 BuyerWelfareActivity。
 */
public final class BuyerWelfareClickListener implements View.OnClickListener {

    public final BuyerWelfareActivity activity;

    public final DialogInterface dialogInterface;

    public final AlertDialog dialog;

    /**
     * Raw ArrayList passed through unchanged; its contents are whatever onUrlConfirmClick expects.
     */
    public final ArrayList list;

    public BuyerWelfareClickListener(DialogInterface dialogInterface, AlertDialog dialog, BuyerWelfareActivity activity, ArrayList list) {
        this.activity = activity;
        this.dialogInterface = dialogInterface;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        BuyerWelfareActivity.onUrlConfirmClick(activity, dialogInterface, dialog, list, view);
    }
}
