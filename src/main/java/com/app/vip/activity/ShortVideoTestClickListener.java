/*
 * Dismisses the dialog, then opens BrowserActivity with a value read from the map as its extra.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ShortVideoTestClickListener implements View.OnClickListener {
    public final ShortVideoTestActivity$1 owner;
    public final AlertDialog dialog;
    public final HashMap map;

    public ShortVideoTestClickListener(ShortVideoTestActivity$1 owner, AlertDialog dialog, HashMap map) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed first, so it is no longer shown when the browser opens;
        // String.valueOf writes a missing entry as "null".
        this.dialog.dismiss();
        ShortVideoTestActivity self = this.owner.this$0;
        self.startActivity((new Intent(self.context, BrowserActivity.class)).putExtra(ShortVideoTestActivity$1.decryptString("421d04"), String.valueOf(this.map.get(ShortVideoTestActivity$1.decryptString("5e1e10")))));
    }
}
