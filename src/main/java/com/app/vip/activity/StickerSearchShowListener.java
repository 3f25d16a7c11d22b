/*
 * When the sticker result dialog is shown, it replaces the handlers of the positive, negative and
 * neutral buttons. Each new listener shares the same callback, dialog and item map. This wiring
 * sits in onShow because AlertDialog's buttons only exist once the dialog is showing.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

public final class StickerSearchShowListener implements android.content.DialogInterface.OnShowListener {
    public final View itemView;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final StickerSearchActivity$2 searchCallback;
    public final java.util.HashMap item;

    public StickerSearchShowListener(View view, androidx.appcompat.app.AlertDialog alertDialog, StickerSearchActivity$2 callback, java.util.HashMap hashMap) {
        this.searchCallback = callback;
        this.dialog = alertDialog;
        this.item = hashMap;
        this.itemView = view;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(android.content.DialogInterface dialogInterface) {
        StickerSearchActivity$2 callback = this.searchCallback;
        callback.getClass();
        androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
        // Each listener keeps the dialog open unless it dismisses it itself.
        android.widget.Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        android.widget.Button button2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        android.widget.Button button3 = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        java.util.HashMap hashMap = this.item;
        // Positive button: DialogClickListener3 with selector 3.
        button.setOnClickListener(new DialogClickListener3(callback, alertDialog, hashMap, 3));
        // The negative button's listener is the only one given itemView.
        // StickerSearchClickListener uses it to check whether the displayed drawable is a GIF.
        button2.setOnClickListener(new StickerSearchClickListener(this.itemView, alertDialog, callback, hashMap));
        // Neutral button: DialogActionListener with selector 2.
        button3.setOnClickListener(new DialogActionListener(callback, alertDialog, hashMap, 2));
    }
}
