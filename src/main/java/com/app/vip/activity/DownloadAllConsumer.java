/*
 * Accepts an object and, by key, either confirms an AppDetailsActivity download with an
 * AlertDialog or queues an Aria download for every item parsed by AtlasParseActivity. In the
 * second case the target is an AtlasParseActivity$5 callback, and its this$0 gives the activity's
 * item list, view binding and context. After the loop, a Snackbar anchored to the floating action
 * button offers an action handled by ActivityClickDispatcher.
 */
package com.app.vip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class DownloadAllConsumer implements java.util.function.Consumer {

    public final int switchKey;
    public final Object target;

    public DownloadAllConsumer(Object target, int switchKey) {
        this.switchKey = switchKey;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Key 0 expects obj to be an AlertDialog and every other key expects an Activity, so
        // passing a dialog to a nonzero key fails at the cast below.
        switch (this.switchKey) {
            case 0:
                AppDetailsActivity.onConfirmDownload((AppDetailsActivity) this.target, (AlertDialog) obj);
                return;
            default:
                {
                    Activity activity = (Activity) obj;
                    int i = 0;
                    AtlasParseActivity$5 parseCallback;
                    AtlasParseActivity parseActivity;
                    // Queue one download per parsed item, numbering the files by index
                    while (true) {
                        parseCallback = (AtlasParseActivity$5) this.target;
                        parseActivity = parseCallback.this$0;
                        // The list size is read again on every pass. An empty list skips straight
                        // to the Snackbar with no downloads queued.
                        if (i >= AtlasParseActivity.getItems(parseActivity).size()) {
                            break;
                        }
                        // Each file name joins the formatted current time with the index i. Three
                        // items started together therefore get names that differ only in the
                        // appended 0, 1 and 2, even when their timestamps are equal.
                        Aria.download(parseActivity.context)
                                .load(String.valueOf(((HashMap) AtlasParseActivity.getItems(parseActivity).get(i))
                                .get(AtlasParseActivity$5.decode("6a1719")))).ignoreCheckPermissions()
                                .ignoreFilePathOccupy()
                                .setExtendField(String.valueOf(((HashMap) AtlasParseActivity.getItems(parseActivity)
                                .get(i)).get(AtlasParseActivity$5.decode("6a1719"))))
                                .setFilePath(StorageUtils.getRootPath()
                                + StorageUtils.ImageFormat.SEPARATOR
                                + AtlasParseActivity$5.decode("2c75371f15115b")
                                + new SimpleDateFormat(AtlasParseActivity$5.decode("4b13765313534d13"))
                                .format(new Date()) + i + AtlasParseActivity$5.decode("2d4d0d1a")).create();
                        i++;
                    }
                    Snackbar snackbar = Snackbar.make(parseActivity.binding.getRoot(),
                            AtlasParseActivity$5.decode("e6411647421f4d7c39567e2b474f207046134b7e0c6c5a1a"), Snackbar.LENGTH_LONG);
                    // Anchoring keeps the Snackbar above the fab instead of covering it.
                    snackbar.setAnchorView(parseActivity.binding.fab);
                    snackbar.setAction(AtlasParseActivity$5.decode("e67f177b482d"), new ActivityClickDispatcher(parseCallback, 0));
                    snackbar.show();
                    return;
                }
        }
    }
}
