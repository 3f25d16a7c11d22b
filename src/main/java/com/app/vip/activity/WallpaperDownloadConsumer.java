/*
 * Receives an Activity and queues an Aria download of a wallpaper from the item map. The file is
 * saved under the storage root, with a name built from a prefix, the current time formatted by a
 * SimpleDateFormat pattern and a suffix. A long Snackbar with an action follows.
 */
package com.app.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class WallpaperDownloadConsumer implements Consumer {
    public final HashMap map;
    public final WallpaperTwoActivity$5 owner;

    public WallpaperDownloadConsumer(WallpaperTwoActivity$5 owner, HashMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void accept(Object object) {
        Activity permissionActivity = (Activity) object;
        // The download context and the Snackbar's root view both come from the activity reached
        // through this$0.
        WallpaperTwoActivity activity = owner.this$0;

        // The source URL and the extend field come from two different map keys. Both pass through
        // String.valueOf, so a missing key yields the string null. ignoreFilePathOccupy lets a
        // second download in the same formatted time reuse the path.
        Aria.download(activity.context)
                .load(String.valueOf(map.get(WallpaperTwoActivity$5.stringDecrypt("0b4b"))))     //读取下载地址
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(String.valueOf(map.get(WallpaperTwoActivity$5.stringDecrypt("0850515443"))))
                .setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + WallpaperTwoActivity$5.stringDecrypt("532a68404a4e04") +
                        new SimpleDateFormat(WallpaperTwoActivity$5.stringDecrypt("344c290c4c0c124c")).format(new Date()) + WallpaperTwoActivity$5.stringDecrypt("52125245"))
                .create();
        //显示带操作按钮的提示
        Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), WallpaperTwoActivity$5.stringDecrypt("991e49181d4012236609217418107f2f194c142153330545"), Snackbar.LENGTH_LONG);
        // Tapping the Snackbar action runs ActivityRouterClickListener kind 8, bound to the same
        // owner.
        snackbar.setAction(WallpaperTwoActivity$5.stringDecrypt("992048241772"), new ActivityRouterClickListener(owner, 8));
        snackbar.show();
    }
}
