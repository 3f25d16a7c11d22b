/*
 * OnShowListener that runs setup needing the dialog to exist on screen, with caseId choosing among
 * three owners. Case 0 forwards to MovieDetailsActivity.onDialogShow. Case 1 wires the positive,
 * negative and neutral buttons of an AlertDialog to three listeners, all built with the same owner
 * and parse result. Any other caseId expands a BottomSheetDialog and registers a sheet callback
 * built from the owner and a music play view binding. owner, dialog and extra are stored loosely
 * typed and cast per branch.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.OpenExternallyClickListener;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;
import com.selbenor.vip.R;
import com.app.vip.fragment.MusicDetailCallback;
import com.app.vip.fragment.MusicPlaySheetCallback;

import java.util.HashMap;
import java.util.Objects;

/**
 * Dialog show listener shared by several screens; {@code caseId} selects the owner.
 * Case 0: MovieDetailsActivity dialog.
 * Case 1: VideoParseBrowserActivity dialog, attaches the three button listeners.
 * Default: music play bottom sheet, expands it and registers a sheet callback.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final int caseId;
    public final Object owner;
    public final AppCompatDialog dialog;
    public final Object extra;

    public DialogShowListener2(Object owner, AppCompatDialog dialog, Object extra, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (caseId) {
            case 0:  // MovieDetailsActivity dialog
                MovieDetailsActivity.onDialogShow((MovieDetailsActivity) owner, (AlertDialog) dialog, (HashMap) extra, dialogInterface);
                break;
            case 1: {  // VideoParseBrowserActivity dialog - attach 3-button click listeners
                VideoParseBrowserActivity$2 browserCallback = (VideoParseBrowserActivity$2) owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                // AlertDialog.getButton returns the button views only once the dialog has been
                // created, which is why this wiring lives in onShow. Setting a listener on a
                // button view also replaces the default handler, so the buttons no longer dismiss
                // the dialog by themselves.
                View positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                // One ParseResult instance is shared by all three button listeners, along with the
                // same owner.
                ParseModels.ParseResult result = (ParseModels.ParseResult) extra;
                positiveButton.setOnClickListener(new DialogButtonClickListener2(browserCallback, alertDialog, result, 2));
                negativeButton.setOnClickListener(new OpenExternallyClickListener(3, browserCallback, result));
                neutralButton.setOnClickListener(new MovieDialogClickListener(browserCallback, alertDialog, result, 1));
                break;
            }
            default: {  // music play bottom sheet - expand and register sheet callback
                MusicDetailCallback musicCallback = (MusicDetailCallback) owner;
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                // Fails fast with NullPointerException if the sheet container is missing, instead
                // of passing null to BottomSheetBehavior.from.
                Objects.requireNonNull(bottomSheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Expanding on show opens the sheet fully rather than at its peek height. The
                // callback registered next then receives later state and slide changes.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new MusicPlaySheetCallback(musicCallback, (DialogMusicPlayBinding) extra));
                break;
            }
        }
    }
}
