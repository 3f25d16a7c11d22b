/*
 * Starts a wallpaper download built from one map entry, using the activity held in owner.this$0
 * for the Aria context and for the snackbar's root view.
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

/**
 * Queues a wallpaper download with Aria for the entry in map, then shows a snackbar whose action
 * opens MultiActionClickListener4 case 7.
 */
public final class WallpaperDownloadConsumer3 implements Consumer {
    public final WallpaperSearchActivity$1 owner;
    public final HashMap map;

    public WallpaperDownloadConsumer3(WallpaperSearchActivity$1 owner, HashMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void accept(Object result) {
        WallpaperSearchActivity activity = owner.this$0;
        DownloadReceiver receiver = Aria.download(activity.context);
        String key = WallpaperSearchActivity$1.decode("1568");
        // The download URL and the extend field come from two different decoded keys; a missing
        // key becomes the text "null" through String.valueOf.
        receiver.load(String.valueOf(map.get(key))).ignoreCheckPermissions().ignoreFilePathOccupy()
                .setExtendField(String.valueOf(map.get(WallpaperSearchActivity$1.decode("1673727760"))))
                .setFilePath(StorageUtils.getRootPath()
                + StorageUtils.ImageFormat.SEPARATOR
                + WallpaperSearchActivity$1.decode("4d094b63696d27")
                + new SimpleDateFormat(WallpaperSearchActivity$1.decode("2a6f0a2f6f2f316f")).format(new Date())
                + WallpaperSearchActivity$1.decode("4c317166")).create();
        // Shown only after create has been called, on the activity's root view for
        // Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
                WallpaperSearchActivity$1.decode("873d6a3b3e633100452a02573b335c0c3a6f370270102666"), Snackbar.LENGTH_LONG);
        snackbar.setAction(WallpaperSearchActivity$1.decode("87036b073451"), new MultiActionClickListener4(owner, 7));
        snackbar.show();
    }
}
