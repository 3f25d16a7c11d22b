/*
 * Queues one Aria download of the URL stored in params once a permission step delivers an
 * Activity, then shows a long Snackbar anchored to the activity's floating button with an action.
 * The owner, a ShortVideoTestActivity$1, supplies both the activity and the decoder for keys,
 * paths and text.
 */
package com.app.vip.activity;

import com.arialyy.aria.core.Aria;

import java.util.function.Consumer;

// download operations
public final class ShortVideoDownloadConsumer implements Consumer {
    public final ShortVideoTestActivity$1 owner;
    public final java.util.HashMap params;
    public ShortVideoDownloadConsumer(ShortVideoTestActivity$1 owner, java.util.HashMap params) {
        this.owner = owner;
        this.params = params;
    }
    @Override
    public void accept(Object obj) {
        // The accepted value must be an Activity, or this cast throws before the download is
        // queued.
        android.app.Activity activity = (android.app.Activity) obj;
        var activity1 = owner.this$0;
        // The URL and the extend field come from the same params entry; the path is root,
        // separator, a decoded prefix, the current time in a decoded pattern and a decoded suffix.
        Aria.download(activity1.context)
        .load(java.lang.String.valueOf(params.get(owner.decryptString("5e1e10"))))
        .ignoreCheckPermissions()
        .ignoreFilePathOccupy()
        .setExtendField(java.lang.String.valueOf(params.get(owner.decryptString("5e1e10"))))
        .setFilePath(com.bramerel.vip.utils.StorageUtils.getRootPath() + com.bramerel.vip.utils.StorageUtils.ImageFormat.SEPARATOR + owner.decryptString("187c3e161c1852") + new java.text.SimpleDateFormat(owner.decryptString("7f1a7f5a1a5a441a")).format(new java.util.Date()) + owner.decryptString("19440413"))
        .create();
        var bar = com.google.android.material.snackbar.Snackbar.make(activity1.binding.getRoot(), owner.decryptString("d2481f4e4b164475305f77224e4629794f1a427705655313"), com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        bar.setAnchorView(activity1.binding.fab);
        // The action listener is built from the same owner with mode 10.
        bar.setAction(owner.decryptString("d2761e724124"), new com.google.android.material.datepicker.BackDownloadsDismissClickListener(owner, 10));
        bar.show();
    }
}
