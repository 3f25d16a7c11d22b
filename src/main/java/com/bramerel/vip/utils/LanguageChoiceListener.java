/*
 * Runs when the dialog's button is clicked and reads which list row is checked. If that row
 * differs from the position the dialog started with, it stores the item's text and its index under
 * two preference keys and then recreates the activity. Recreating the activity rebuilds it, so its
 * screens are created again after the stored values change.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/**
 * Applies the checked language item from an AlertDialog's list.
 */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    /**
     * The row that was current when the dialog was built; choosing it again stores nothing.
     */
    public final int position;
    public final String[] items;
    public final Activity activity;

    public LanguageChoiceListener(Activity activity, String[] items, int position) {
        this.position = position;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        int checked = dialog.getListView().getCheckedItemPosition();
        // Nothing checked, or the current position picked, skips both the save and the
        // recreate.
        if (checked == ListView.INVALID_POSITION || checked == this.position) {
            return;
        }
        // The checked row indexes items directly, so items must line up with the list's rows.
        com.dorsalio.vip.service.db.ConfigDbCache.put(items[checked], AppEnums.PrefKey.languageKey.key);
        // The index is stored as its decimal text.
        com.dorsalio.vip.service.db.ConfigDbCache.put(String.valueOf(checked), AppEnums.PrefKey.languageIndexKey.key);

        // Every path from here on ends in activity.recreate().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || !android.os.Process.isApplicationUid(android.os.Process.myUid())) {
            activity.recreate();
            return;
        }

        try {
            activity.recreate();
        } catch (Throwable e) {
            activity.recreate();
            return;
        }
    }
}
