/*
 * Click handler whose kind selects a branch. Kind 0 sends an edit binding, the dialog, a Context
 * and the view to ConsumerItemFunc.handleSubmitClick. Kind 1 sends a music edit binding to
 * MusicSearchActivity.onSongEditConfirm. Other kinds dismiss the dialog and start a
 * PictureBingConsumer through StorageUtils.runWithPermission. first and second are untyped and
 * cast per branch, so each constructor call must match its kind.
 */
package com.selbenor.vip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.activity.MusicSearchActivity;
import com.app.vip.activity.PictureBingActivity$1;
import com.app.vip.activity.PictureBingConsumer;
import com.dorsalio.vip.databinding.DialogEditBinding;
import com.dorsalio.vip.databinding.DialogEditMusicBinding;
import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;

public final class DialogClickHandler implements View.OnClickListener {

    public final Object first;
    public final int kind;
    public final Object second;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // In kind 0 the Context is second and the binding first, the reverse of
                    // ActionClickListener's kind 0.
                    Context context = (Context) this.second;
                    ConsumerItemFunc.handleSubmitClick((DialogEditBinding) this.first, this.dialog, context, view);
                    return;
                }
            case 1:
                {
                    MusicSearchActivity.onSongEditConfirm((MusicSearchActivity) this.first, (DialogEditMusicBinding) this.second, this.dialog, view);
                    return;
                }
            default:
                {
                    PictureBingActivity$1 owner = (PictureBingActivity$1) this.first;
                    // A null owner fails here with NullPointerException, before dismissal.
                    owner.getClass();
                    this.dialog.dismiss();
                    PictureBingConsumer pictureConsumer = new PictureBingConsumer(owner, (HashMap) this.second, 0);
                    // The activity comes from owner.activity rather than this$0 as in the sibling
                    // listeners.
                    StorageUtils.runWithPermission(owner.activity, pictureConsumer);
                    return;
                }
        }
    }

    /**
     * Fixes kind 1, with the activity in first and the music binding in second, matching that
     * branch's casts.
     */
    public DialogClickHandler(AlertDialog dialog, MusicSearchActivity activity, DialogEditMusicBinding binding) {
        this.kind = 1;
        this.first = activity;
        this.second = binding;
        this.dialog = dialog;

    }

    public DialogClickHandler(Object first, AlertDialog dialog, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.second = second;

    }
}
