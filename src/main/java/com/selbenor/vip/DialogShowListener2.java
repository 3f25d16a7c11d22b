package com.selbenor.vip;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.activity.DialogActionListener;
import com.app.vip.activity.DialogButtonClickListener;
import com.app.vip.activity.MultiActionClickListener3;
import com.app.vip.activity.WallpaperSearchActivity$3;

import java.util.HashMap;

/**
 * Wires the three buttons of a searched wallpaper's dialog once it is shown (getButton returns
 * null before): positive opens the browser, negative downloads, neutral copies the link.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final WallpaperSearchActivity$3 callback;
    public final AlertDialog dialog;
    public final HashMap map;

    public DialogShowListener2(WallpaperSearchActivity$3 callback, AlertDialog dialog, HashMap map) {
        this.callback = callback;
        this.dialog = dialog;
        this.map = map;
    }

    /**
     * Setting a listener on the Button itself replaces the dialog's default handler, so a click no
     * longer dismisses by itself.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Each button gets its own listener class, with a fixed number passed for each button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener3(callback, dialog, map, 0));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogActionListener(callback, dialog, map, 3));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new DialogButtonClickListener(callback, dialog, map, 1));
    }
}
