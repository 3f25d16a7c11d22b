/*
 * Wires dialog buttons once the dialog is shown, with kind picking the setup. Kinds 0 and 1
 * forward to ConsumerItemFunc.onDialogShowDispatched and MusicSearchActivity.onSongDialogShow.
 * Kind 2 installs listeners on the positive, negative and neutral buttons, all sharing the owner,
 * dialog and item map. Other kinds wire only the positive and negative buttons for a
 * DownAdapter$1$1 owner with a string. The work happens in onShow because AlertDialog.getButton
 * returns the buttons only after the dialog has been created by showing it.
 */
package com.selbenor.vip;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.activity.MusicSearchActivity;
import com.app.vip.activity.WallpaperTwoActivity$3;
import com.app.vip.activity.ResultActionListener;
import com.app.vip.activity.DialogActionListener2;
import com.dorsalio.vip.adapter.DismissClickListener;
import com.dorsalio.vip.adapter.DownAdapter$1$1;
import com.dorsalio.vip.databinding.DialogEditBinding;
import com.dorsalio.vip.databinding.DialogEditMusicBinding;

import java.util.HashMap;

/**
 * Dispatches dialog show events.
 */
public final class DialogShowDispatcher implements DialogInterface.OnShowListener {

    public final Object first;
    public final AlertDialog dialog;
    public final Object second;
    public final int kind;

    @Override
    public final void onShow(DialogInterface d) {
        switch (this.kind) {
            case 0:
                {
                    ConsumerItemFunc.onDialogShowDispatched(this.dialog, (DialogEditBinding) this.first, (Context) this.second, d);
                    return;
                }
            case 1:
                {
                    DialogEditMusicBinding binding = (DialogEditMusicBinding) this.second;
                    MusicSearchActivity.onSongDialogShow((MusicSearchActivity) this.first, this.dialog, binding, d);
                    return;
                }
            case 2:
                {
                    WallpaperTwoActivity$3 owner = (WallpaperTwoActivity$3) this.first;
                    owner.getClass();
                    AlertDialog dialog = this.dialog;
                    // Attaching a View.OnClickListener to a button replaces the dialog's built-in
                    // click handling, so the dialog no longer closes by itself. Handlers such as
                    // ActionClickListener's kind 5 call dismiss themselves.
                    View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    View neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

                    HashMap data = (HashMap) this.second;

                    positiveButton.setOnClickListener(new DialogActionListener2(owner, dialog, data, 2));

                    // ActionClickListener's kind 5 dismisses the dialog and starts a
                    // WallpaperDownloadConsumer2 for this map.
                    negativeButton.setOnClickListener(new ActionClickListener(owner, dialog, data, 5));

                    neutralButton.setOnClickListener(new ResultActionListener(owner, dialog, data, 1));
                    return;
                }
            default:
                {
                    DownAdapter$1$1 owner = (DownAdapter$1$1) this.first;
                    owner.getClass();
                    AlertDialog dialog = this.dialog;
                    // The neutral button keeps its default behaviour, because no listener is set
                    // on it in this branch.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener(new DialogActionListener2(owner, dialog, (String) this.second, 3));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setOnClickListener(new DismissClickListener(owner, dialog));
                    return;
                }
        }
    }

    /**
     * Generic form: data becomes second, which kinds 1, 2 and the default branch cast to a music
     * binding, a map or a String.
     */
    public DialogShowDispatcher(Object first, AlertDialog dialog, Object data, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.second = data;

    }

    public DialogShowDispatcher(AlertDialog dialog, DialogEditBinding binding, Context context) {
        this.kind = 0;
        this.dialog = dialog;
        this.first = binding;
        this.second = context;

    }
}
