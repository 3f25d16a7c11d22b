/*
 * When accepted, queues an Aria download of one wallpaper entry and tells the user with a
 * Snackbar. The object passed to accept is ignored. The URL and the extra field come from the
 * stored map. The target path is built from the storage root, a fixed folder, the current time
 * formatted by a pattern and a suffix.
 */
package com.app.vip.activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class DownloadConsumer5 implements Consumer {
    public final WallpaperTwoActivity$1 owner;
    public final HashMap data;

    public DownloadConsumer5(WallpaperTwoActivity$1 wallpaperTwoActivity$1, HashMap hashMap) {
        this.owner = wallpaperTwoActivity$1;
        this.data = hashMap;
    }

    @Override
    public final void accept(Object object) {
        DownloadReceiver downloadReceiver = Aria.download(this.owner.this$0.context);
        // ignoreCheckPermissions skips Aria's permission check, and ignoreFilePathOccupy lets the
        // task go ahead even when the file path is already in use. A key missing from the map
        // becomes the text "null".
        downloadReceiver.load(String.valueOf(this.data.get(WallpaperTwoActivity$1.decode("3079")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(this.data.get(WallpaperTwoActivity$1.decode("3362636671")))).setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + WallpaperTwoActivity$1.decode("68185a72787c36")
                        + new SimpleDateFormat(WallpaperTwoActivity$1.decode("0f7e1b3e7e3e207e")).format(new Date()) + WallpaperTwoActivity$1.decode("69206077")).create();
        Snackbar snackbar = Snackbar.make(this.owner.this$0.binding.getRoot(), WallpaperTwoActivity$1.decode("a22c7b2a2f722011543b13462a224d1d2b7e261361013777"), Snackbar.LENGTH_LONG);
        // The Snackbar action runs listener code 5 with the same owner.
        snackbar.setAction(WallpaperTwoActivity$1.decode("a2127a162540"),new com.google.android.material.textfield.DismissBackDownloadsClickListener(this.owner, 5));
        snackbar.show();
    }
}
