/*
 * Routes a view click to one of three static handlers, each given the captured AlertDialog and the
 * clicked view. The kind set at construction picks the handler, and both fields are final, so an
 * instance always dispatches the same way.
 */
package com.dorsalio.vip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.fragment.CollectionSoftwareFragment;
import com.app.vip.fragment.HomeThreeFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which screen handles the click
        switch (this.kind) {
            // Kind 0 goes to HomeTwoAdapter and kind 1 to CollectionSoftwareFragment; any other
            // value, including a negative one, falls to HomeThreeFragment.
            case 0:
                HomeTwoAdapter.dismissDialog(this.dialog, view);
                return;
            case 1:
                CollectionSoftwareFragment.dismissDialog(this.dialog, view);
                return;
            default:
                HomeThreeFragment.dismissDialog(this.dialog, view);
                return;
        }
    }
}
