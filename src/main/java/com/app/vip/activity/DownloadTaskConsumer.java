/*
 * Consumer that, given an Activity, registers an Aria HTTP download and then shows a long snackbar
 * with an action. The download URL is the stored url with one substring replaced. The target file
 * path is built from the storage root, separators, two values from the params map and the entry of
 * paths at index. The snackbar is anchored to the bottom view of the owning search activity's
 * binding, and its action listener receives the same owner and activity.
 */
package com.app.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Starts an Aria download for the given activity and shows a snackbar with an action.
 */
public final class DownloadTaskConsumer implements Consumer {
    public final SearchResultCallback owner;
    public final String url;
    public final HashMap params;
    public final String[] paths;
    public final int index;

    public DownloadTaskConsumer(SearchResultCallback owner, String url, HashMap params, String[] paths, int index) {
        this.owner = owner;
        this.url = url;
        this.params = params;
        this.paths = paths;
        this.index = index;
    }

    @Override
    public final void accept(Object o) {
        // accept takes a raw Object and casts it, so passing anything but an Activity throws
        // ClassCastException.
        Activity activity = (Activity) o;
        DownloadReceiver receiver = Aria.download(activity);
        String searchText = SearchResultCallback.decodeString("1c18014e");
        String replacement = SearchResultCallback.decodeString("63");
        // StringUtils.replace from commons-lang3 returns the input unchanged when the search text
        // is absent, and returns null for a null url.
        HttpBuilderTarget target = receiver.load(org.apache.commons.lang3.StringUtils.replace(url, searchText, replacement))
                .ignoreCheckPermissions().ignoreFilePathOccupy()
                .setExtendField(SearchResultCallback.decodeString("80693345542c"));
        String storagePath = StorageUtils.getRootPath();
        String format = String.valueOf(StorageUtils.ImageFormat.SEPARATOR);
        String separator = SearchResultCallback.decodeString("46");
        String firstKey = SearchResultCallback.decodeString("1a031e1636301317");
        HashMap map = this.params;
        // A missing params key adds the text "null" through string concatenation. paths must have
        // an entry at index, or ArrayIndexOutOfBoundsException is thrown before create() registers
        // the task.
        target.setFilePath(storagePath + format + separator + map.get(firstKey) + SearchResultCallback.decodeString("44")
                + map.get(SearchResultCallback.decodeString("080c19020518")) + SearchResultCallback.decodeString("47")
                + org.apache.commons.lang3.StringUtils.replace(paths[index],
                SearchResultCallback.decodeString("44"), SearchResultCallback.decodeString("864c2b"))).create();
        MusicSearchActivity$1 searchCallback = owner.owner;
        Snackbar snackbar = Snackbar.make(searchCallback.activity.binding.getRoot(),
                SearchResultCallback.decodeString("8c4d1a4b4e134170355a72274b432c7c4a1f477200605616"), Snackbar.LENGTH_LONG);
        // The anchor makes the snackbar appear above the bottom view instead of covering it.
        snackbar.setAnchorView(searchCallback.activity.binding.bottom);
        snackbar.setAction(SearchResultCallback.decodeString("8c731b774421"), new DownloadClickListener(owner, activity));
        snackbar.show();
    }
}
