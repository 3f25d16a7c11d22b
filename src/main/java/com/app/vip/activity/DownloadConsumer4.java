/*
 * Either fills a dialog for a music activity or queues an Aria download for a sticker item, chosen
 * by an integer selector. The accepted object is an AlertDialog in case 0 and an Activity
 * otherwise. The data field must match: a JSONObject in case 0, a HashMap otherwise.
 */
package com.app.vip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class DownloadConsumer4 implements Consumer {
    public final int type;
    public final Object target;
    public final Object data;

    public DownloadConsumer4(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                MusicKgActivity.setupDialog((AlertDialog) obj, (MusicKgActivity) this.target, (JSONObject) this.data);
                return;
            // Every selector other than 0 queues a download. The Aria receiver is built from the
            // context of the sticker activity reached through the target.
            default:
                Activity activity = (Activity) obj;
                DownloadReceiver download = Aria.download(((StickerSearchActivity$2) this.target).outer.context);
                // The download URL and the extend field are the same decoded prefix joined to one
                // map value. The file path joins the storage root, a decoded folder name, the
                // current time formatted with a decoded pattern, and a decoded suffix. create()
                // registers the task with Aria.
                download.load(StickerSearchActivity$2.decodeString("42130f0b0c461a0f490b03090d4445090f1c1c4342030d4d") + ((HashMap) this.data).get(StickerSearchActivity$2.decodeString("5a1e1a13"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(StickerSearchActivity$2.decodeString("42130f0b0c461a0f490b03090d4445090f1c1c4342030d4d") + ((HashMap) this.data).get(StickerSearchActivity$2.decodeString("5a1e1a13"))).setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + StickerSearchActivity$2.decodeString("05692b03090d47") + new SimpleDateFormat(StickerSearchActivity$2.decodeString("620f6a4f0f4f510f")).format(new Date()) + StickerSearchActivity$2.decodeString("04460100")).create();
                return;
        }
    }
}
