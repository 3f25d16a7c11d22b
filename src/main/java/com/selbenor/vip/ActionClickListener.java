/*
 * Click handler for several dialog buttons: kind picks the onClick branch, and the untyped fields
 * first and second are cast to what that branch needs. Some branches forward the binding, dialog
 * and view to ConsumerItemFunc or to an activity's static handler. Others dismiss the dialog and
 * then copy text to the clipboard or start a download consumer through
 * StorageUtils.runWithPermission. A kind paired with the wrong objects fails with
 * ClassCastException only when the button is clicked.
 */
package com.selbenor.vip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.activity.AvatarTwoActivity;
import com.app.vip.activity.AvatarTwoActivity$3;
import com.app.vip.activity.LuckyWheelActivity;
import com.app.vip.activity.MusicSearchActivity;
import com.app.vip.activity.SearchPictureActivity;
import com.app.vip.activity.WallpaperTwoActivity$3;
import com.app.vip.activity.WallpaperDownloadConsumer2;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.DialogEditBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Holds an edit binding (kinds 0, 2, 3), an owner (1, 5), a SearchPictureActivity (4) or the
     * text to copy (default).
     */
    public final Object second;
    public final AlertDialog dialog;
    /**
     * Holds a Context or activity (0, 2, 3, default), a HashMap of item data (1, 5) or a link (4).
     */
    public final Object first;
    /**
     * Any value outside 0 to 5, including the 6 set by the link constructor, reaches the default
     * branch.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.first;
                    ConsumerItemFunc.handleConfirmClick((DialogEditBinding) this.second, this.dialog, context, view);
                    return;
                }
            case 1:
                {
                    AvatarTwoActivity$3 owner = (AvatarTwoActivity$3) this.second;
                    // getClass() throws NullPointerException for a null owner before the dialog is
                    // touched.
                    owner.getClass();
                    this.dialog.dismiss();
                    AvatarTwoActivity activity = owner.this$0;
                    ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(AvatarTwoActivity$3.stringDecrypt("720d071b100f0c1114"));
                    // String.valueOf turns a missing map entry into the text "null", so the copy
                    // still succeeds when the key is absent.
                    ClipData clip = ClipData.newPlainText(AvatarTwoActivity$3.stringDecrypt("720d071b100f0c1114"), String.valueOf(((HashMap) this.first).get(AvatarTwoActivity$3.stringDecrypt("651e1f1a0d"))));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity.context, AvatarTwoActivity$3.stringDecrypt("f4432b6a6f3c526c1a776d17"), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                {
                    LuckyWheelActivity.onEditConfirm((LuckyWheelActivity) this.first, (DialogEditBinding) this.second, this.dialog, view);
                    return;
                }
            case 3:
                {
                    MusicSearchActivity.onSearchEditConfirm((MusicSearchActivity) this.first, (DialogEditBinding) this.second, this.dialog, view);
                    return;
                }
            case 4:
                {
                    String link = (String) this.first;
                    ((SearchPictureActivity) this.second).dismissAndCopyLink(this.dialog, link, view);
                    return;
                }
            case 5:
                {
                    WallpaperTwoActivity$3 owner = (WallpaperTwoActivity$3) this.second;
                    owner.getClass();
                    // Dismissal comes first, so the dialog closes even if building the consumer or
                    // the permission call throws.
                    this.dialog.dismiss();
                    WallpaperDownloadConsumer2 wallpaperConsumer = new WallpaperDownloadConsumer2(owner, (HashMap) this.first);
                    StorageUtils.runWithPermission(owner.this$0, wallpaperConsumer);
                    return;
                }
            default:
                {
                    this.dialog.dismiss();
                    String label = DialogUtils.decryptString("0739332f243b382520");
                    Context context = (Context) this.first;
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(label);
                    ClipData clip = ClipData.newPlainText(DialogUtils.decryptString("0739332f243b382520"), (String) this.second);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, DialogUtils.decryptString("81771f5e5b0866582e435923"), Toast.LENGTH_SHORT).show();
                    return;
                }
        }

    }

    /**
     * The activity goes to first and the binding to second, matching the casts in kinds 0, 2 and
     * 3.
     */
    public ActionClickListener(BaseActivity activity, DialogEditBinding binding, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.first = activity;
        this.second = binding;
        this.dialog = dialog;

    }

    /**
     * Parameter order is second, dialog, first. DialogShowDispatcher passes (owner, dialog, data,
     * 5), which puts the owner in second and the map in first, as kind 5 expects.
     */
    public ActionClickListener(Object second, AlertDialog dialog, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.dialog = dialog;
        this.first = first;

    }


    /**
     * Kind 6 has no case of its own, so clicks go to the default clipboard branch with the context
     * in first and the link in second.
     */
    public ActionClickListener(AlertDialog dialog, Context context, String link) {
        this.kind = 6;
        this.dialog = dialog;
        this.first = context;
        this.second = link;

    }

}
