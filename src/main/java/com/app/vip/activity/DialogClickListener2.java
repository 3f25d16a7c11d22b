package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.dorsalio.vip.adapter.HomeTwoAdapter;

import java.util.HashMap;

// Click listener for a dialog button.
// index 0 -- dismisses the dialog and opens the item in BrowserActivity.
// otherwise -- passes the dialog and the chip on to HomeTwoAdapter.
public final class DialogClickListener2 implements View.OnClickListener {

    // Callback or adapter that owns this listener
    public final Object owner;
    /**
     * Index 0 expects owner to be a WallpaperSearchActivity$1, and any other index expects a
     * HomeTwoAdapter.
     */
    public final AlertDialog dialog;
    // Second captured reference: HashMap (index 0) or Chip (otherwise)
    public final Object data;
    public final int index;

    public DialogClickListener2(Object owner, AlertDialog dialog, Object data, int index) {
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                WallpaperSearchActivity$1 host = (WallpaperSearchActivity$1) owner;
                // The dialog is dismissed before the browser screen starts, so it does not stay
                // behind when the user comes back.
                dialog.dismiss();
                WallpaperSearchActivity act = host.this$0;
                // This cast requires data to be a HashMap on index 0. A Chip passed here would
                // throw.
                HashMap data = (HashMap) this.data;
                // A missing key in the map becomes the string "null" in the extra, not a null
                // extra.
                act.startActivity(new Intent(act.context, BrowserActivity.class)
                        .putExtra(WallpaperSearchActivity$1.decrypt("176871"),
                                String.valueOf(data.get(WallpaperSearchActivity$1.decrypt("1568")))));
                break;
            }
            default: {
                AlertDialog d = dialog;
                // On every other index, data must be a Chip, and the dialog and the clicked view
                // are passed along with it.
                Chip chip = (Chip) data;
                HomeTwoAdapter.saveChipToCollection((HomeTwoAdapter) owner, d, chip, v);
                break;
            }
        }
    }
}
