/*
 * Passes a click on a dialog's view to the static AppListFragment.onChoiceConfirmed. Along with
 * the clicked view, it passes the fragment, both dialog handles, the binding and the url array
 * captured when the listener was built.
 */
package com.app.vip.fragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.databinding.FragmentAppListBinding;

public final class DialogClickListener implements View.OnClickListener {
    public final AppListFragment fragment;
    public final AlertDialog dialog;
    public final FragmentAppListBinding binding;
    public final DialogInterface dialogInterface;
    /**
     * Holds the same array reference the caller passed in, so onChoiceConfirmed sees its contents
     * as they are at click time.
     */
    public final String[] urls;

    public DialogClickListener(DialogInterface dialogInterface, AlertDialog dialog,
                        FragmentAppListBinding binding, AppListFragment fragment,
                        String[] urls) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.binding = binding;
        this.dialogInterface = dialogInterface;
        this.urls = urls;
    }

    @Override
    public final void onClick(View v) {
        AppListFragment.onChoiceConfirmed(fragment, dialog, binding, dialogInterface, urls, v);
    }
}
