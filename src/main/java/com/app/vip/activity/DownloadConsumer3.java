/*
 * A Consumer with two actions chosen by type. Type 0 passes a MusicKgActivity source, a string and
 * the received dialog to handleKgResult. Any other type ignores its argument, reads one map value,
 * appends it to a decoded base address and queues that address as an Aria download.
 */
package com.app.vip.activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.bramerel.vip.utils.StorageUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class DownloadConsumer3 implements Consumer {
    public final int type;
    public final Serializable data;
    public final Object source;

    public DownloadConsumer3(Object obj, Serializable serializable, int i) {
        this.type = i;
        this.source = obj;
        this.data = serializable;
    }

    @Override
    public final void accept(Object t) {
        switch (this.type) {
            case 0:
                MusicKgActivity.handleKgResult((MusicKgActivity) this.source, (String) this.data, (AlertDialog) t);
                return;
            default:
                // Queues the download into a timestamped file under the app's storage root.
                DownloadReceiver receiver = Aria.download(((StickerSearchActivity$2) this.source).outer.context);
                String baseUrl = StickerSearchActivity$2.decodeString("42130f0b0c461a0f490b03090d4445090f1c1c4342030d4d");
                String mapKey = StickerSearchActivity$2.decodeString("5a1e1a13");
                // The same address is stored as the task's extend field, and a missing map value
                // is concatenated as the text null. The file path joins the storage root, a
                // separator, a decoded prefix, the current time in a decoded SimpleDateFormat
                // pattern, and a decoded suffix. Two downloads within the same formatted time unit
                // therefore share a path, and ignoreFilePathOccupy skips Aria's check for a path
                // already in use.
                receiver.load(baseUrl + ((HashMap) this.data).get(mapKey)).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(StickerSearchActivity$2.decodeString("42130f0b0c461a0f490b03090d4445090f1c1c4342030d4d") + ((HashMap) this.data).get(StickerSearchActivity$2.decodeString("5a1e1a13"))).setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + StickerSearchActivity$2.decodeString("05692b03090d47") + new SimpleDateFormat(StickerSearchActivity$2.decodeString("620f6a4f0f4f510f")).format(new Date()) + StickerSearchActivity$2.decodeString("04511106")).create();
                return;
        }
    }
}
