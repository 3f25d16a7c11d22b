/*
 * OnShowListener that, once the wallpaper dialog is shown, sets new click listeners on its
 * positive, negative and neutral buttons. All three listeners share the same owner, dialog and
 * name map.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * Attaches the three button listeners of the wallpaper dialog once it is shown.
 */
public final class WallpaperDialogShowListener implements android.content.DialogInterface.OnShowListener {

    public final WallpaperTwoActivity$5 whatValue;

    public final AlertDialog dialog;

    public final HashMap mNameMap;

    public WallpaperDialogShowListener(WallpaperTwoActivity$5 whatValue, AlertDialog dialog, HashMap nameMap) {
        this.whatValue = whatValue;
        this.dialog = dialog;
        this.mNameMap = nameMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // getButton returns the button views only after the dialog has been created, so these
        // lookups belong in onShow. Installing custom listeners also stops the buttons from
        // dismissing the dialog automatically.
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        HashMap map = mNameMap;
        positiveButton.setOnClickListener(new MovieDialogClickListener(whatValue, dialog, map, 2));
        negativeButton.setOnClickListener(new MultiActionClickListener2(whatValue, dialog, map, 2));
        neutralButton.setOnClickListener(new CopyClickListener(whatValue, dialog, map, 1));
    }
}
