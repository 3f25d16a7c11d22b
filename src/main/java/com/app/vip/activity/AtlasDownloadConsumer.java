/*
 * Receives an Activity, queues a single Aria download for the URL stored in the map, and shows a
 * long Snackbar whose action is a MenuClickListener over the owning callback. Both the download
 * and the Snackbar use the outer AtlasParseActivity, reached through the callback's this$0
 * reference, rather than the Activity passed in.
 */
package com.app.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.selbenor.vip.MenuClickListener;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class AtlasDownloadConsumer implements java.util.function.Consumer {

    public final AtlasParseActivity$2 owner;

    public final HashMap map;

    public AtlasDownloadConsumer(AtlasParseActivity$2 owner, HashMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void accept(Object obj) {
        final Activity activity = (Activity) obj;
        AtlasParseActivity$2 parseCallback = this.owner;
        AtlasParseActivity parseActivity = parseCallback.this$0;
        // The same map entry supplies the load URL and the start of the extend field, and the file
        // name includes the current time formatted with the decoded pattern.
        // ignoreCheckPermissions and ignoreFilePathOccupy make Aria skip its own permission and
        // occupied-path checks.
        Aria.download(parseActivity.context).load(String.valueOf(this.map.get(AtlasParseActivity$2.decode("613937")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(this.map.get(AtlasParseActivity$2.decode("613937")) + AtlasParseActivity$2.decode("2e7239313b3f0e02312f782021217a7a21383b")).setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + AtlasParseActivity$2.decode("275b19313b3f75") + new SimpleDateFormat(AtlasParseActivity$2.decode("403d587d3d7d633d")).format(new Date()) + AtlasParseActivity$2.decode("26632334")).create();
        Snackbar.make(parseActivity.binding.getRoot(), AtlasParseActivity$2.decode("ed6f38696c3163521778500569610e5e683d655022427434"), Snackbar.LENGTH_LONG).setAction(AtlasParseActivity$2.decode("ed5139556603"), new MenuClickListener(parseCallback, 1)).show();
    }
}
