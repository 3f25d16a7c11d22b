/*
 * Click handler that closes the captured dialog, then makes the adapter reached through
 * owner.this$1.this$0 redraw all of its rows with notifyDataSetChanged.
 */
package com.dorsalio.vip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DownAdapter$1$1 owner;

    public DismissClickListener(DownAdapter$1$1 owner, AlertDialog alertDialog) {
        this.owner = owner;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        DownAdapter$1$1 owner = this.owner;
        this.dialog.dismiss();
        owner.this$1.this$0.notifyDataSetChanged();
    }
}
