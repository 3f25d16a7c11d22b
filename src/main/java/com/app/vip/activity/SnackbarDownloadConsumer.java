/*
 * Once given an activity, queues an Aria download for a short video, then shows a long snackbar
 * whose action opens the downloads screen. The URL prefix, folder, date pattern, suffix and
 * snackbar texts are all decoded at runtime with ShortVideoCallback.decodeHexXor.
 */
package com.app.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.ImageUrlBuilder;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public final class SnackbarDownloadConsumer implements Consumer {
    public final ShortVideoCallback owner;
    public final String url;

    public SnackbarDownloadConsumer(ShortVideoCallback shortVideoCallback, String str) {
        this.owner = shortVideoCallback;
        this.url = str;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = (Activity) obj;
        DownloadReceiver download = Aria.download(this.owner.owner.this$0.context);
        // The link is ImageUrlBuilder.buildUrl applied to a decoded prefix plus the stored url,
        // with every occurrence of a decoded substring removed. The file path joins the storage
        // root, a decoded folder, the current time and a decoded suffix.
        download.load(ImageUrlBuilder.buildUrl(ShortVideoCallback.decodeHexXor("716f7377") + this.url.replace(ShortVideoCallback.decodeHexXor("45"), ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ShortVideoCallback.decodeHexXor("f13c521c3840")).setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + ShortVideoCallback.decodeHexXor("360a4c7e727931") + new SimpleDateFormat(ShortVideoCallback.decodeHexXor("5173163373332d73")).format(new Date()) + ShortVideoCallback.decodeHexXor("37306e37")).create();
        Snackbar snackbar = Snackbar.make(this.owner.owner.this$0.binding.getRoot(), ShortVideoCallback.decodeHexXor("fc217627227f2d1c59361e4b272f401026732b1e6c0c3a7a"), Snackbar.LENGTH_LONG);
        // The action reuses ActivityClickListener3 with selector 5, which starts DownActivity from
        // the same short video activity.
        snackbar.setAction(ShortVideoCallback.decodeHexXor("fc1f771b284d"), new ActivityClickListener3(this.owner, 5));
        snackbar.show();
    }
}
