/*
 * Handles a click inside an alert dialog by running one of four actions selected by kind. Each
 * action works on the target (an activity or an inner callback), the dialog and a data payload.
 * Cases 1 to 3 dismiss the dialog first and then act on the payload: opening a browser screen,
 * copying a value to the clipboard with a toast, or queuing an Aria download and showing a
 * snackbar. Case 0 passes everything to a MusicKgActivity helper, which receives the dialog and
 * can dismiss it itself.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.OpenDownloadsClickListener;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.StorageUtils;
import com.selbenor.vip.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public final class DialogActionListener implements View.OnClickListener {
    // Selects which dialog action this listener performs
    public final int kind;
    /**
     * Activity or inner callback; kind determines which type it is cast to.
     */
    public final Object target;
    /**
     * Dialog the click came from; the cases other than 0 dismiss it before doing their work.
     */
    public final AlertDialog dialog;
    /**
     * Payload for the action: a JSONObject for kind 0 and a HashMap for the other kinds.
     */
    public final Object data;

    public DialogActionListener(Object target, AlertDialog dialog, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlertDialog alertDialog = this.dialog;
                JSONObject jSONObject = (JSONObject) this.data;
                MusicKgActivity.onDialogItemClick((MusicKgActivity) this.target, alertDialog, jSONObject, view);
                return;
            case 1:
                // Takes the activity from the callback's outer reference and dismisses the dialog
                // before navigating away from it.
                SgameImageActivity sgameActivity = ((SgameImageActivity$1) this.target).this$0;
                this.dialog.dismiss();
                // String.valueOf turns a missing map entry into the text "null" rather than
                // throwing, so the browser always receives a non-null extra.
                sgameActivity.startActivity(new Intent(sgameActivity.context, (Class<?>) BrowserActivity.class).putExtra(SgameImageActivity$1.decode("1d4950"), String.valueOf(((HashMap) this.data).get(SgameImageActivity$1.decode("014a44")))));
                return;
            case 2:
                // Uses the outer activity's context for both the clipboard service and the toast.
                StickerSearchActivity stickerActivity = ((StickerSearchActivity$2) this.target).outer;
                this.dialog.dismiss();
                ((ClipboardManager) stickerActivity.context.getSystemService(StickerSearchActivity$2.decodeString("49000a161d02011c19"))).setPrimaryClip(ClipData.newPlainText(StickerSearchActivity$2.decodeString("49000a161d02011c19"), StickerSearchActivity$2.decodeString("42130f0b0c461a0f490b03090d4445090f1c1c4342030d4d") + ((HashMap) this.data).get(StickerSearchActivity$2.decodeString("5a1e1a13"))));
                // Short confirmation toast shown after the clip is set.
                Toast.makeText(stickerActivity.context, StickerSearchActivity$2.decodeString("cf4e266762315f61177a601a"), Toast.LENGTH_SHORT).show();
                return;
            default:
                // Default case: queues the map's URL as an Aria download, then tells the user with
                // a snackbar.
                WallpaperSearchActivity$3 wallpaperCallback = (WallpaperSearchActivity$3) this.target;
                this.dialog.dismiss();
                WallpaperSearchActivity wallpaperActivity = wallpaperCallback.this$0;
                DownloadReceiver receiver = Aria.download(wallpaperActivity.context);
                HashMap map = (HashMap) this.data;
                // Builds the target path from the storage root, the app name and the current time
                // formatted by SimpleDateFormat, so repeated downloads get distinct names.
                // Permission and file-path-occupied checks are skipped, and a second map value is
                // stored in the task's extend field.
                receiver.load(String.valueOf(map.get(WallpaperSearchActivity$3.decode("4802")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(WallpaperSearchActivity$3.decode("4b19181d0a")))).setFilePath(StorageUtils.getRootPath() + WallpaperSearchActivity$3.decode("10") + wallpaperActivity.getString(R.string.app_name) + WallpaperSearchActivity$3.decode("10cf7b205c6b0bad63210903074d") + new SimpleDateFormat(WallpaperSearchActivity$3.decode("7705604505455b05")).format(new Date()) + WallpaperSearchActivity$3.decode("115b1b0c")).create();
                Snackbar snackbar = Snackbar.make(wallpaperActivity.binding.getRoot(), WallpaperSearchActivity$3.decode("da57005154095b6a2f40683d5159366650055d681a7a4c0c"), Snackbar.LENGTH_LONG);
                // The snackbar action hands the same callback to OpenDownloadsClickListener with
                // kind 5.
                snackbar.setAction(WallpaperSearchActivity$3.decode("da69016d5e3b"), new OpenDownloadsClickListener(wallpaperCallback, 5));
                snackbar.show();
                return;
        }
    }
}
