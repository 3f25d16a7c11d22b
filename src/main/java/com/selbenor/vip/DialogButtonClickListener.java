/*
 * Dialog button listener that forwards the dialog and the pressed button code to
 * ConsumerItemFunc.onDialogButtonClick for kind 0. For any other kind, it forwards them to
 * AtlasParseActivity.onAtlasButtonClick.
 */
package com.selbenor.vip;

import android.content.Context;
import android.content.DialogInterface;

import com.app.vip.activity.AtlasParseActivity;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ConsumerItemFunc.onDialogButtonClick(this.context, dialog, which);
                return;
            default:
                // The stored context must be an AtlasParseActivity here, otherwise the cast throws
                // ClassCastException.
                AtlasParseActivity.onAtlasButtonClick((AtlasParseActivity) this.context, dialog, which);
                return;
        }
    }

    public DialogButtonClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;

    }
}
