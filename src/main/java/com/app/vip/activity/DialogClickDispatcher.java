/*
 * Passes a dialog button click, with the dialog and the clicked button index, to one of two
 * activity handlers picked by the type fixed at construction.
 */
package com.app.vip.activity;

public final class DialogClickDispatcher implements android.content.DialogInterface.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int type;
    public final com.dorsalio.vip.base.BaseActivity activity;

    public DialogClickDispatcher(com.dorsalio.vip.base.BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                ProtractorActivity.onPermissionDialogConfirm((ProtractorActivity) this.activity, dialogInterface, i);
                return;
            // Every type other than 0 assumes the activity is a ShortVideoTestActivity, and any
            // other BaseActivity fails the cast.
            default:
                ((ShortVideoTestActivity) this.activity).onDownloadChoice(dialogInterface, i);
                return;
        }
    }
}
