/*
 * Handles one dialog button for a sticker result. It dismisses the dialog and checks whether the
 * item's content image is currently showing a GIF drawable. It then calls
 * StorageUtils.runWithPermission with DownloadConsumer4 for a GIF or DownloadConsumer3 otherwise.
 * Finally it shows a Snackbar with a decoded message and an action served by
 * SubmitFillDownloadsClickListener selector 9.
 */
package com.app.vip.activity;

import com.selbenor.vip.R;

public final class StickerSearchClickListener implements android.view.View.OnClickListener {
    public final StickerSearchActivity$2 searchCallback;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final android.view.View itemView;
    public final java.util.HashMap item;

    public StickerSearchClickListener(android.view.View view, androidx.appcompat.app.AlertDialog alertDialog, StickerSearchActivity$2 callback, java.util.HashMap hashMap) {
        this.searchCallback = callback;
        this.dialog = alertDialog;
        this.itemView = view;
        this.item = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        StickerSearchActivity$2 callback = this.searchCallback;
        callback.getClass();
        this.dialog.dismiss();
        // The format is read from the drawable in R.id.content at click time, not from the item
        // map. A null drawable, such as an image not yet loaded, counts as not a GIF.
        boolean isGif = ((androidx.appcompat.widget.AppCompatImageView) this.itemView.findViewById(R.id.content)).getDrawable() instanceof com.bumptech.glide.load.resource.gif.GifDrawable;
        java.util.HashMap hashMap = this.item;
        StickerSearchActivity stickerSearchActivity = callback.outer;
        if (isGif) {
            // The two consumers take their arguments in different orders. DownloadConsumer4
            // receives selector 1 first, and DownloadConsumer3 receives it last.
            com.bramerel.vip.utils.StorageUtils.runWithPermission(stickerSearchActivity, new DownloadConsumer4(1, callback, hashMap));
        } else {
            com.bramerel.vip.utils.StorageUtils.runWithPermission(stickerSearchActivity, new DownloadConsumer3(callback, hashMap, 1));
        }
        // The Snackbar is shown in the same call, right after runWithPermission returns.
        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(stickerSearchActivity.binding.getRoot(), StickerSearchActivity$2.decodeString("cf5d0a5b5e035160254a62375b533c6c5a0f576210704606"), com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        // Selector 9 picks the action's behaviour inside SubmitFillDownloadsClickListener, which
        // receives the same callback.
        snackbar.setAction(StickerSearchActivity$2.decodeString("cf630b675431"), new com.google.android.material.sidesheet.SubmitFillDownloadsClickListener(callback, 9));
        snackbar.show();
    }
}
