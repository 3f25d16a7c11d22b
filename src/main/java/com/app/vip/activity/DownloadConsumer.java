/*
 * A Consumer whose accept performs one of two actions, chosen by type. Type 0 queues a download
 * with the Aria library. The URL comes from the item map in data, and the file path joins the
 * storage root, a decoded folder name, the current time formatted with a decoded pattern and a
 * decoded suffix. It then shows a Snackbar whose action opens DownActivity through
 * ActivityClickDispatcher type 0. Any other type hands the target activity, the String in data and
 * the accepted AlertDialog to MusicNetEaseActivity.onDialogAccept.
 */
package com.app.vip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.StorageUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class DownloadConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int type;
    public final Object target;
    public final Serializable data;

    public DownloadConsumer(Object obj, Serializable serializable, int i) {
        this.type = i;
        this.target = obj;
        this.data = serializable;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Activity activity = (Activity) obj;
                AtlasParseActivity$5 parseCallback = (AtlasParseActivity$5) this.target;
                AtlasParseActivity atlasParseActivity = parseCallback.this$0;
                DownloadReceiver receiver = Aria.download(atlasParseActivity.context);
                String key = AtlasParseActivity$5.decodeString("6a1719");
                HashMap<String, Object> hashMap = (HashMap) this.data;
                // The URL is the map value under the decoded key, converted with String.valueOf. A
                // missing key therefore yields the text "null" rather than an exception. The file
                // name is rebuilt from the current time on each call.
                receiver.load(String.valueOf(hashMap.get(key))).ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(hashMap.get(AtlasParseActivity$5.decodeString("6a1719"))
                        + AtlasParseActivity$5.decodeString("255c171f1511202c1f01560e0f0f54540f1615"))
                        .setFilePath(StorageUtils.getRootPath()
                        + StorageUtils.ImageFormat.SEPARATOR
                        + AtlasParseActivity$5.decodeString("2c75371f15115b")
                        + new SimpleDateFormat(AtlasParseActivity$5.decodeString("4b13765313534d13")).format(new Date())
                        + AtlasParseActivity$5.decodeString("2d4d0d1a")).create();
                // The Snackbar is shown as soon as create() returns, without waiting for the
                // download.
                Snackbar snackbar = Snackbar.make(atlasParseActivity.binding.getRoot(), AtlasParseActivity$5.decodeString("e6411647421f4d7c39567e2b474f207046134b7e0c6c5a1a"), Snackbar.LENGTH_LONG);
                // The action reuses ActivityClickDispatcher type 0 with the same callback, which
                // starts DownActivity.
                snackbar.setAction(AtlasParseActivity$5.decodeString("e67f177b482d"), new ActivityClickDispatcher(parseCallback, 0));
                snackbar.show();
                return;
            default:
                // Any non-zero type expects a MusicNetEaseActivity target, a String in data and an
                // AlertDialog as the accepted value.
                MusicNetEaseActivity.onDialogAccept((MusicNetEaseActivity) this.target, (String) this.data, (AlertDialog) obj);
                return;
        }
    }
}
