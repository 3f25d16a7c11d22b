/*
 * Receives the Activity from a permission step and performs one of two downloads: kind 0 queues a
 * single Aria download of the URL in params for a PictureBingActivity$1 owner and shows a Snackbar
 * with an action; any other kind hands params and the activity to
 * ShortVideoTestActivity.startDownloads.
 */
package com.app.vip.activity;

import com.arialyy.aria.core.Aria;

import java.util.function.Consumer;

public final class PictureBingConsumer implements Consumer {
    public final int kind;
    public final Object owner;
    public final java.util.HashMap params;
    public PictureBingConsumer(Object owner, java.util.HashMap params, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.params = params;
    }
    @Override
    public void accept(Object obj) {
        //picture download operation
        android.app.Activity activity = (android.app.Activity) obj;
        switch (kind) {
        case 0:
        var task = (PictureBingActivity$1) owner;
        var activity1 = task.activity;
        // The same params entry is both the download source and the extend field; the file path is
        // root, separator, a decoded prefix, the current time in a decoded pattern and a decoded
        // suffix.
        Aria.download(activity1.context)
        .load(java.lang.String.valueOf(params.get(task.decodeString("401f06"))))
        .ignoreCheckPermissions()
        .ignoreFilePathOccupy()
        .setExtendField(java.lang.String.valueOf(params.get(task.decodeString("401f06"))))
        .setFilePath(com.bramerel.vip.utils.StorageUtils.getRootPath() + com.bramerel.vip.utils.StorageUtils.ImageFormat.SEPARATOR + task.decodeString("1a7e3c141e1a50") + new java.text.SimpleDateFormat(task.decodeString("7d187d5818584618")).format(new java.util.Date()) + task.decodeString("1b460611"))
        .create();
        var bar = com.google.android.material.snackbar.Snackbar.make(activity1.binding.getRoot(), task.decodeString("d04a1d4c49144677325d75204c442b7b4d18407507675111"), com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        // The action listener is built from the same task with mode 1.
        bar.setAction(task.decodeString("d0741c704326"), new ActivityClickListener2(task, 1));
        bar.show();
        return;
        default:
        // For this kind, owner must be a ShortVideoTestActivity.
        ShortVideoTestActivity.startDownloads((ShortVideoTestActivity) owner, params, activity);
    }
}
}
