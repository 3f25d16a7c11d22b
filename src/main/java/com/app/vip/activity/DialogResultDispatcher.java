/*
 * Acts on the value given to accept, with caseIndex choosing between two handlers. Case 0 forwards
 * the MusicKgActivity, the payload as a String and the value as an AlertDialog to a static
 * handler. Every other index queues an Aria download for the image described by payload. It then
 * shows a long snackbar whose action is ClickDispatcher case 9, which opens DownActivity.
 */
package com.app.vip.activity;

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

// Handles the accepted value with the handler selected by caseIndex.
public final class DialogResultDispatcher implements Consumer {
    public final int caseIndex;
    public final Object target;
    /**
     * Holds a String for case 0 and a HashMap for every other case; the cast in accept fails if
     * the kind does not match caseIndex.
     */
    public final Serializable payload;

    public DialogResultDispatcher(Object target, Serializable payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        switch (caseIndex) {
            case 0 -> MusicKgActivity.lambda$onOptionSelected$5((MusicKgActivity) target, (String) payload, (AlertDialog) value);
            default -> {
                // The default branch does not read value; only target and payload decide what is
                // downloaded.
                SgameImageActivity$1 owner = (SgameImageActivity$1) target;
                SgameImageActivity activity = owner.this$0;
                DownloadReceiver receiver = Aria.download(activity.context);
                String key = SgameImageActivity$1.decode("014a44");
                HashMap map = (HashMap) payload;
                // The URL and the extend field are both read from the map under the same decoded
                // key. The file path joins the storage root, a separator, a decoded prefix, the
                // current time in a decoded pattern and a decoded suffix, so the name depends on
                // when accept runs.
                receiver.load(String.valueOf(map.get(key))).ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(map.get(SgameImageActivity$1.decode("014a44"))))
                        .setFilePath(StorageUtils.getRootPath()
                        + StorageUtils.ImageFormat.SEPARATOR
                        + SgameImageActivity$1.decode("47286a42484c06")
                        + new SimpleDateFormat(SgameImageActivity$1.decode("204e2b0e4e0e104e"))
                        .format(new Date()) + SgameImageActivity$1.decode("46105047")).create();
                // Shown only after create has queued the download, on the activity's root view for
                // Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
                        SgameImageActivity$1.decode("8d1c4b1a1f421021640b23761a127d2d1b4e162351310747"), Snackbar.LENGTH_LONG);
                snackbar.setAction(SgameImageActivity$1.decode("8d224a261570"),
                        new ClickDispatcher(owner, 9));
                snackbar.show();
            }
        }
    }
}
