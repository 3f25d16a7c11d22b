/*
 * Wires the three buttons of an AlertDialog once it is shown, since its buttons are only available
 * after showing; positive, negative and neutral each get a different listener class built from the
 * same owner, dialog and params.
 */
package com.app.vip.activity;

public final class WallpaperDialogShowListener2 implements android.content.DialogInterface.OnShowListener {
    public final WallpaperSearchActivity$1 owner;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final java.util.HashMap params;
    public WallpaperDialogShowListener2(WallpaperSearchActivity$1 owner, androidx.appcompat.app.AlertDialog dialog, java.util.HashMap params) {
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
    }
    @Override
    public void onShow(android.content.DialogInterface dialogInterface) {
        var b1 = dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);
        var b2 = dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE);
        var b3 = dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL);
        // Listeners set directly on the buttons replace the dialog's default click handling, which
        // would dismiss it; the positive button gets mode 0 and the other two get mode 1.
        b1.setOnClickListener(new DialogClickListener2(owner, dialog, params, 0));
        b2.setOnClickListener(new SearchDialogClickListener(owner,dialog,params,1));
        b3.setOnClickListener(new ResultActionClickListener(owner,dialog,params,1));
    }
}
