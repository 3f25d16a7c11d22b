/*
 * Permission-granted step for saving a file. The permission flow passes in an activity, and accept
 * queues an Aria download built from the stored url. It then shows a long Snackbar whose action
 * button routes back through the same VideoUrlCallback. The host activity, its context and its
 * binding are reached through the callback's owner chain.
 */
package com.app.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.DownloadsCopyGenerateClickListener;
import com.bramerel.vip.utils.ImageUrlBuilder;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public final class DownloadConsumer2 implements Consumer {
    public final String url;

    public final VideoUrlCallback holder;

    public DownloadConsumer2(VideoUrlCallback callback, String str) {
        this.holder = callback;
        this.url = str;
    }

    @Override
    public final void accept(Object obj) {
        Activity act = (Activity) obj;

        VideoUrlCallback callback = this.holder;
        
        ExpressActivity$5 host = callback.owner;
        DownloadReceiver download = Aria.download(host.owner.context);
        // Both values come from decodeHexXor at call time. Every occurrence of removed is stripped
        // from url, and prefix is prepended to what remains.
        String prefix = VideoUrlCallback.decodeHexXor("67617d79");
        String removed = VideoUrlCallback.decodeHexXor("53");

        // The target path is built from the storage root, a separator, a fixed stem, the current
        // time in a pattern from decodeHexXor, and a suffix. ignoreFilePathOccupy and
        // ignoreCheckPermissions stop Aria rejecting an existing path or running its own
        // permission check, and create() queues the task.
        download.load(ImageUrlBuilder.buildUrl(prefix + this.url.replace(removed, ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(VideoUrlCallback.decodeHexXor("e7325c12364e")).setFilePath(((StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR) + VideoUrlCallback.decodeHexXor("200442707c773f")) + new SimpleDateFormat(VideoUrlCallback.decodeHexXor("477d183d7d3d237d")).format(new Date()) + VideoUrlCallback.decodeHexXor("213e6039")).create();
        Snackbar snack = Snackbar.make(host.owner.binding.getRoot(), VideoUrlCallback.decodeHexXor("ea2f78292c7123125738104529214e1e287d251062023474"), Snackbar.LENGTH_LONG);
        // The action listener gets the callback and selector 3, which decides what the button
        // does.
        snack.setAction(VideoUrlCallback.decodeHexXor("ea1179152643"), new DownloadsCopyGenerateClickListener(callback, 3));
        snack.show();
    }
}
