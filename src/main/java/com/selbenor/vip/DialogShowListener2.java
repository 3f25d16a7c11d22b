package com.selbenor.vip;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.activity.DialogActionListener;
import com.app.vip.activity.MultiActionClickListener3;
import com.app.vip.activity.WallpaperSearchActivity$3;

import java.util.HashMap;

/**
 * Wires the open/download/copy buttons of a wallpaper search result dialog once it is shown.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final WallpaperSearchActivity$3 owner;
    public final AlertDialog dialog;
    public final HashMap params;

    public DialogShowListener2(WallpaperSearchActivity$3 owner, AlertDialog dialog, HashMap params) {
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener3(owner, dialog, params, 0));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogActionListener(owner, dialog, params, 3));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new com.app.vip.activity.DialogButtonClickListener(owner, dialog, params, 1));
    }
}
