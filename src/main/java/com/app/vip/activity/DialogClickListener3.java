/*
 * Handles clicks on dialog buttons, choosing the action by an index fixed at construction and
 * casting owner and data to the types that action expects. Branches copy a map value to the
 * clipboard, apply a pen size, copy a link, open a browser screen with a URL built from a map
 * field, or start a permission-gated wallpaper download. The branches that handle the dialog here
 * dismiss it before doing their work.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.databinding.DialogSeekbarBinding;
import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final AlertDialog mdialog;
    /**
     * Per-branch payload: a HashMap for 0, 2, 3 and the default branch, and a seekbar binding for
     * 1.
     */
    public final Object mdata;
    public DialogClickListener3(Object owner, AlertDialog dialog, Object data, int i) { this.index = i; this.owner = owner; this.mdialog = dialog; this.mdata = data; }

    @Override public final void onClick(View v) {
        switch (index) {
            case 0: {
                AvatarTwoActivity$2 wrapper = (AvatarTwoActivity$2) owner;
                mdialog.dismiss();
                AvatarTwoActivity activity = wrapper.this$0;
                // The same decoded string serves as both the system service name and the clip
                // label.
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(AvatarTwoActivity$2.decodeString("6f5f5549425d5e4346"));
                String label = AvatarTwoActivity$2.decodeString("6f5f5549425d5e4346");
                String key = AvatarTwoActivity$2.decodeString("784c4d485f");
                // String.valueOf stores the text "null" when the key is absent instead of failing.
                clipboard.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(((HashMap) mdata).get(key))));
                Toast.makeText(activity.context, AvatarTwoActivity$2.decodeString("e91179383d6e003e48253f45"), Toast.LENGTH_SHORT).show();
                break;
            }
            case 1:
                DrawActivity.applyPenSize((DrawActivity) owner, mdialog, (DialogSeekbarBinding) mdata, v); break;
            case 2:
                ((ShortVideoTestActivity) owner).copyLink(mdialog, (HashMap) mdata, v); break;
            case 3: {
                StickerSearchActivity$2 handler = (StickerSearchActivity$2) owner;
                mdialog.dismiss();
                StickerSearchActivity activity = handler.outer;
                Intent intent = new Intent(activity.context, BrowserActivity.class);
                String key = StickerSearchActivity$2.decodeString("5f0811");
                String base = StickerSearchActivity$2.decodeString("42130f0b0c461a0f490b03090d4445090f1c1c4342030d4d");
                String field = StickerSearchActivity$2.decodeString("5a1e1a13");
                // The URL is a fixed base plus the map field value, and putExtra returns the
                // intent so it can go straight to startActivity.
                activity.startActivity(intent.putExtra(key, base + ((HashMap) mdata).get(field)));
                break;
            }
            default: {
                WallpaperTwoActivity$1 wrapper = (WallpaperTwoActivity$1) owner;
                mdialog.dismiss();
                // The download work is wrapped in a consumer and handed to StorageUtils together
                // with the host activity; nothing is downloaded directly in this method.
                DownloadConsumer5 consumer = new DownloadConsumer5(wrapper, (HashMap) mdata);
                StorageUtils.runWithPermission(wrapper.this$0, consumer);
                break;
            }
        }
    }
}
