/*
 * Consumer that reads an image url and a save type from a wallpaper row map, queues an Aria
 * download of that url into a time-stamped file under the storage root, and shows a long snackbar.
 * The snackbar action is a listener bound to the same wallpaper wrapper with selector 10. The
 * accepted activity is only cast, and the host's context and binding are used instead.
 */
package com.app.vip.activity;

import android.app.Activity;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.BackDownloadsClickListener;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class WallpaperDownloadConsumer2 implements Consumer {
    public final WallpaperTwoActivity$3 owner;
    public final HashMap params;
    public WallpaperDownloadConsumer2(WallpaperTwoActivity$3 owner, HashMap params) { this.owner = owner; this.params = params; }

    @Override public final void accept(Object granted) {
        Activity activity = (Activity) granted;
        WallpaperTwoActivity$3 wrapper = owner;
        WallpaperTwoActivity host = wrapper.this$0;
        DownloadReceiver receiver = Aria.download(host.context);
        String urlKey = WallpaperTwoActivity$3.stringDecrypt("0315");
        // A missing key yields the text "null" as the url rather than failing here.
        String imgUrl = String.valueOf(params.get(urlKey));
        String typeKey = WallpaperTwoActivity$3.stringDecrypt("000e0f0a1d");
        // The save type becomes the task's extend field, so it travels with the download record.
        String saveType = String.valueOf(params.get(typeKey));
        StringBuilder filePath = new StringBuilder();
        filePath.append(StorageUtils.getRootPath());
        filePath.append(StorageUtils.ImageFormat.SEPARATOR);
        filePath.append(WallpaperTwoActivity$3.stringDecrypt("5b74361e14105a"));
        // A new formatter is made on each call, and the formatted time keeps file names apart for
        // downloads started at different times.
        SimpleDateFormat format = new SimpleDateFormat(WallpaperTwoActivity$3.stringDecrypt("3c12775212524c12"));
        String now = format.format(new Date());
        filePath.append(now);
        String suffix = WallpaperTwoActivity$3.stringDecrypt("5a4c0c1b");
        filePath.append(suffix);
        receiver.load(imgUrl).ignoreCheckPermissions().ignoreFilePathOccupy()
                .setExtendField(saveType)
                .setFilePath(filePath.toString()).create();
        String hint = WallpaperTwoActivity$3.stringDecrypt("91401746431e4c7d38577f2a464e217147124a7f0d6d5b1b");
        View root = host.binding.getRoot();
        Snackbar snackbar = Snackbar.make(root, hint, Snackbar.LENGTH_LONG);
        String actionText = WallpaperTwoActivity$3.stringDecrypt("917e167a492c");
        BackDownloadsClickListener listener = new BackDownloadsClickListener(wrapper, 10);
        snackbar.setAction(actionText, listener);
        snackbar.show();
    }
}
