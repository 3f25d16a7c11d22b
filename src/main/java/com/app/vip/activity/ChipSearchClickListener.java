/*
 * Handles a tap on a chip inside a dialog: it closes the dialog, then runs
 * MusicSearchActivity.search on the owner's activity with the chip's text as the keyword.
 */
package com.app.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;

public final class ChipSearchClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Chip chip;
    public final MusicSearchActivity$10 owner;

    public ChipSearchClickListener(MusicSearchActivity$10 owner, AlertDialog alertDialog, Chip chip1) {
        this.owner = owner;
        this.dialog = alertDialog;
        this.chip = chip1;
    }

    @Override
    public final void onClick(View view) {
        owner.getClass();
        dialog.dismiss();
        // String.valueOf turns a null chip text into the string null instead of throwing.
        String customKey = String.valueOf(chip.getText());
        MusicSearchActivity.search(owner.activity, customKey);
    }
}
