/*
 * Receives an Activity and queues an Aria download for the item in the map. The file is saved
 * under the storage root, with a name built from a prefix, the current time formatted by a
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

public final class DownloadPermissionConsumer implements Consumer {
    public final HashMap map;
    public final AvatarTwoActivity$2 owner;

    public DownloadPermissionConsumer(AvatarTwoActivity$2 owner, HashMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void accept(Object object) {
        Activity permissionActivity = (Activity) object;
        // The download context and the Snackbar's root view both come from the activity reached
        // through this$0.
        AvatarTwoActivity activity = owner.this$0;

        // The same map value is used as both the download source and the extend field stored with
        // the task. ignoreCheckPermissions skips Aria's own permission check. ignoreFilePathOccupy
        // lets the task proceed even if another task already claims the path, for example two taps
        // within the same formatted time.
        Aria.download(activity.context)
                .load(String.valueOf(map.get(AvatarTwoActivity$2.stringDecrypt("784c4d485f"))))     //读取下载地址
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(String.valueOf(map.get(AvatarTwoActivity$2.stringDecrypt("784c4d485f"))))
                .setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + AvatarTwoActivity$2.stringDecrypt("2336745c565218") + new SimpleDateFormat(AvatarTwoActivity$2.stringDecrypt("4450351050100e50"))
                        .format(new Date()) + AvatarTwoActivity$2.stringDecrypt("220e4e59"))
                .create();
        //显示带操作按钮的提示
        Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), AvatarTwoActivity$2.stringDecrypt("e9025504015c0e3f7a153d68040c63330550083d4f2f1959"), Snackbar.LENGTH_LONG);
        // Tapping the Snackbar action runs MenuClickListener2 kind 0, bound to the same owner.
        snackbar.setAction(AvatarTwoActivity$2.stringDecrypt("e93c54380b6e"), new MenuClickListener2(owner, 0));
        snackbar.show();
    }
}
