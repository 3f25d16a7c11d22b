/*
 * Dialog button listener whose caseId picks one of four actions. It can copy a map value to the
 * clipboard with a confirming toast, open BrowserActivity with a map value as an extra, delegate
 * to ShortVideoTestActivity.openInBrowser, or delegate to HomeTwoAdapter.addChipToCollection. The
 * first two branches get the activity from the owner's this$0 field, dismiss the dialog themselves
 * and read from a HashMap in data. The last two pass the dialog on to the delegate instead.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.dorsalio.vip.adapter.HomeTwoAdapter;

import java.util.HashMap;

/**
 * Multi-type dialog button click listener.
 * Case 0: Dismisses dialog, copies a value to the clipboard and shows a toast.
 * Case 1: Dismisses dialog and opens BrowserActivity with a value.
 * Case 2: Forwards to ShortVideoTestActivity.
 * Default: Forwards to HomeTwoAdapter.
 */
public final class MultiActionClickListener implements android.view.View.OnClickListener {

    public final int caseId;

    public final Object owner;

    public final AlertDialog dialog;

    public final Object data;

    public MultiActionClickListener(Object owner, AlertDialog dialog, Object data, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {  // AvatarDetailsActivity - copy to clipboard
                AvatarDetailsActivity$1 detailsCallback = (AvatarDetailsActivity$1) owner;
                // Dismissal comes before the clipboard work, so the dialog closes even if a later
                // step throws.
                dialog.dismiss();
                AvatarDetailsActivity activity = detailsCallback.this$0;
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(AvatarDetailsActivity$1.decodeString("6059534f445b584540"));
                String label = AvatarDetailsActivity$1.decodeString("6059534f445b584540");
                String key = AvatarDetailsActivity$1.decodeString("6a525c");
                // A missing key makes String.valueOf copy the literal text "null". The service
                // name and the clip label are the same decoded string.
                clipboard.setPrimaryClip(ClipData.newPlainText(label,
                        String.valueOf(((HashMap) data).get(key))));
                Toast.makeText(activity.context, AvatarDetailsActivity$1.decodeString("e6177f3e3b6806384e233943"), Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            case 1: {  // AvatarTwoActivity - open in browser
                AvatarTwoActivity$2 twoCallback = (AvatarTwoActivity$2) owner;
                dialog.dismiss();
                AvatarTwoActivity activity = twoCallback.this$0;
                Intent intent = new Intent(activity.context, BrowserActivity.class);
                String extraName = AvatarTwoActivity$2.decodeString("79574e");
                String key = AvatarTwoActivity$2.decodeString("784c4d485f");
                // As in case 0, an absent key yields the text "null" rather than a null extra.
                activity.startActivity(intent.putExtra(extraName, String.valueOf(((HashMap) data).get(key))));
                break;
            }
            case 2:  // ShortVideoTestActivity
                ((ShortVideoTestActivity) owner).openInBrowser(dialog, (HashMap) data, view);
                break;
            // Every caseId below 0 or above 2 reaches this branch, which needs owner to be a
            // HomeTwoAdapter and data a Chip.
            default:  // HomeTwoAdapter
                HomeTwoAdapter.addChipToCollection((HomeTwoAdapter) owner, dialog, (Chip) data, view);
                break;
        }
    }
}
