/*
 * Runs one of two set-ups when a dialog is shown, chosen by type. Type 0 takes over the three
 * buttons of an AlertDialog, wiring each to its own listener built from the sticker search
 * callback, the dialog and the map held in extra. Any other type finds the design_bottom_sheet
 * frame of a BottomSheetDialog, expands it and registers a sheet callback holding the fragment
 * callback and the binding in extra. AlertDialog.getButton returns null until the dialog is
 * showing, so the button wiring lives in onShow.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import androidx.appcompat.app.AppCompatDialog;

import com.selbenor.vip.R;
import com.app.vip.fragment.MusicOneFragment$3;

import callback.MusicSearchHost;

public final class DialogShowDispatcher implements android.content.DialogInterface.OnShowListener {
    // Selects which handler onShow() runs.
    public final int type;
    public final MusicSearchHost host;
    public final AppCompatDialog dialog;
    public final Object extra;

    public DialogShowDispatcher(MusicSearchHost musicSearchHost, AppCompatDialog appCompatDialog, Object obj, int i) {
        this.type = i;
        this.host = musicSearchHost;
        this.dialog = appCompatDialog;
        this.extra = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(android.content.DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                StickerSearchActivity$1 searchCallback = (StickerSearchActivity$1) this.host;
                searchCallback.getClass();
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) this.dialog;
                // Setting a button's own OnClickListener replaces the dialog's default click
                // handling. Each new listener therefore decides whether the dialog closes.
                android.widget.Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                android.widget.Button button2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                android.widget.Button button3 = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                // Positive button: SearchDialogClickListener with selector 0. In this branch extra
                // must be a HashMap.
                button.setOnClickListener(new SearchDialogClickListener(searchCallback, alertDialog, (java.util.HashMap) this.extra, 0));
                // The negative and neutral buttons get listeners holding only the dialog, with
                // selectors 10 and 9.
                button2.setOnClickListener(new MenuClickListener(alertDialog, 10));
                button3.setOnClickListener(new IndexedClickListener(alertDialog, 9));
                return;
            default:
                MusicOneFragment$3 fragmentCallback = (MusicOneFragment$3) this.host;
                fragmentCallback.getClass();
                android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).findViewById(R.id.design_bottom_sheet);
                // Throws NullPointerException right here if the sheet container is missing, before
                // BottomSheetBehavior.from is reached.
                java.util.Objects.requireNonNull(frameLayout);
                com.google.android.material.bottomsheet.BottomSheetBehavior behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(frameLayout);
                // The sheet opens fully instead of peeking.
                behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                // In this branch extra must be the DialogMusicPlayBinding for this sheet. The
                // sheet callback receives it together with the fragment callback.
                behavior.addBottomSheetCallback(new com.app.vip.fragment.LineWidthSheetCallback2(fragmentCallback, (com.dorsalio.vip.databinding.DialogMusicPlayBinding) this.extra));
                return;
        }
    }
}
