/*
 * Consumer with two behaviors chosen by index. Index 0 forwards the url and the dialog it receives
 * to the browser screen's handler. Any other index queues an Aria download of the url and shows a
 * snackbar. The download url is a prefix joined to the url with a separator removed, made absolute
 * by ImageUrlBuilder. The file goes under the storage root with the current time in its name, and
 * the snackbar action is another listener bound to the same result callback.
 */
package com.app.vip.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.ImageUrlBuilder;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public final class DialogConsumer implements Consumer<Object> {
    public final int index;
    public final Object owner;
    public final String url;
    public DialogConsumer(Object owner, String url, int i) { this.index = i; this.owner = owner; this.url = url; }

    /**
     * The type of input depends on index: an AlertDialog for 0 and an Activity otherwise. The
     * default branch only casts it.
     */
    @Override public final void accept(Object input) {
        switch (index) {
            case 0:
                BrowserActivity.openExternalUrl((BrowserActivity) owner, url, (AlertDialog) input); break;
            default:
                Activity activity = (Activity) input;
                ExpressResultCallback callback = (ExpressResultCallback) owner;
                ExpressActivity$2 expressCallback = callback.owner;
                ExpressActivity host = expressCallback.owner;
                DownloadReceiver receiver = Aria.download(host.context);
                String prefix = ExpressResultCallback.decodeHexXor("1864787c");
                String suffix = ExpressResultCallback.decodeHexXor("2c");
                // replace removes every occurrence of the suffix string, not only a trailing one.
                String full = prefix + url.replace(suffix, "");
                String absoluteUrl = ImageUrlBuilder.buildUrl(full);
                StringBuilder filePath = new StringBuilder();
                filePath.append(StorageUtils.getRootPath());
                filePath.append(StorageUtils.ImageFormat.SEPARATOR);
                filePath.append(ExpressResultCallback.decodeHexXor("5f01477579723a"));
                // A new formatter is made on each call, and the formatted time keeps file names
                // apart for downloads started at different times.
                SimpleDateFormat format = new SimpleDateFormat(ExpressResultCallback.decodeHexXor("38781d3878382678"));
                String now = format.format(new Date());
                filePath.append(now);
                filePath.append(ExpressResultCallback.decodeHexXor("5e3b653c"));
                // create() registers the task with Aria, tagged by a fixed extend field, and the
                // snackbar appears right after without waiting for the download.
                receiver.load(absoluteUrl).ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(ExpressResultCallback.decodeHexXor("98375917334b"))
                        .setFilePath(filePath.toString()).create();
                String hint = ExpressResultCallback.decodeHexXor("952a7d2c29742617523d15402c244b1b2d78201567073171");
                View root = expressCallback.owner.binding.getRoot();
                Snackbar snackbar = Snackbar.make(root, hint, Snackbar.LENGTH_LONG);
                String action = ExpressResultCallback.decodeHexXor("95147c102346");
                // The snackbar action reuses the result callback with selector 3, so its click is
                // handled through that listener.
                com.google.android.material.search.NavigationClickListener listener = new com.google.android.material.search.NavigationClickListener(callback, 3);
                snackbar.setAction(action, listener);
                snackbar.show(); break;
        }
    }
}
