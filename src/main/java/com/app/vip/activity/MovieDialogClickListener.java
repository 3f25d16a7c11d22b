/*
 * Runs one of three dialog actions, selected by kind. Each action uses a target (an activity or an
 * inner callback), the dialog and a data payload. Case 0 delegates to MovieDetailsActivity
 * together with the dialog. The other two cases dismiss the dialog first, then either copy a parse
 * result's text to the clipboard or open BrowserActivity with a value from a map.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class MovieDialogClickListener implements View.OnClickListener {
    // Selects which dialog action this listener performs
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    public final Object data;

    public MovieDialogClickListener(Object target, AlertDialog dialog, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The dialog is passed through, so copyLink decides when to dismiss it.
                AlertDialog alertDialog = this.dialog;
                HashMap hashMap = (HashMap) this.data;
                MovieDetailsActivity.copyLink((MovieDetailsActivity) this.target, alertDialog, hashMap, view);
                return;
            case 1:
                // Gets the outer browser activity from the callback and closes the dialog before
                // copying.
                VideoParseBrowserActivity browserActivity = ((VideoParseBrowserActivity$2) this.target).this$0;
                this.dialog.dismiss();
                ((ClipboardManager) browserActivity.context.getSystemService(VideoParseBrowserActivity$2.decode("033f3529223d3e2326"))).setPrimaryClip(ClipData.newPlainText(VideoParseBrowserActivity$2.decode("033f3529223d3e2326"), ((ParseModels.ParseResult) this.data).getText()));
                Context context = browserActivity.context;
                Toast.makeText(context, VideoParseBrowserActivity$2.decode("857119585d0e605e28455f25"), Toast.LENGTH_SHORT).show();
                return;
            default:
                // Default case: the payload is a HashMap, and String.valueOf turns a missing entry
                // into the text "null" for the intent extra.
                WallpaperTwoActivity wallpaperActivity = ((WallpaperTwoActivity$5) this.target).this$0;
                this.dialog.dismiss();
                wallpaperActivity.startActivity(new Intent(wallpaperActivity.context, (Class<?>) BrowserActivity.class).putExtra(WallpaperTwoActivity$5.decode("094b52"), String.valueOf(((HashMap) this.data).get(WallpaperTwoActivity$5.decode("0b4b")))));
                return;
        }
    }
}
