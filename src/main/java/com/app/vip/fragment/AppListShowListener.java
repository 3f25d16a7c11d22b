/*
 * Dialog show listener that keeps the fragment, dialog, binding and item array it was given at
 * construction. Once the dialog is displayed, it passes them, together with the shown
 * DialogInterface, to AppListFragment.bindDialogButton.
 */
package com.app.vip.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.databinding.FragmentAppListBinding;

public final class AppListShowListener implements DialogInterface.OnShowListener {
    public final FragmentAppListBinding binding;

    public final AppListFragment fragment;

    public final AlertDialog dialog;

    public final String[] items;

    public AppListShowListener(AppListFragment appListFragment, AlertDialog alertDialog, FragmentAppListBinding fragmentAppListBinding, String[] strArr) {
        this.fragment = appListFragment;
        this.dialog = alertDialog;
        this.binding = fragmentAppListBinding;
        this.items = strArr;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AppListFragment.bindDialogButton(dialogInterface, this.dialog, this.binding, this.fragment, this.items);
    }
}
