/*
 * Handles a click in a single-choice AlertDialog. It uses the list view's checked position rather
 * than the index passed to onClick. When an item is checked, it packages the dialog host, context,
 * item list, position and both maps into a RequestConsumer. It then runs that consumer through
 * StorageUtils.runWithPermission; with nothing checked it does nothing.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class CheckedItemClickListener implements DialogInterface.OnClickListener {
    public final ChoiceDialog host;
    public final Activity activity;
    public final Context context;
    public final ArrayList items;
    public final HashMap keyMap;
    public final HashMap valueMap;
    public final ConstraintLayout layout;

    public CheckedItemClickListener(ChoiceDialog cd, Activity act, Context ctx, ArrayList chestItems, HashMap langCodes, HashMap langKeys, ConstraintLayout layoutRef) {
        this.host = cd;
        this.activity = act;
        this.context = ctx;
        this.items = chestItems;
        this.keyMap = langCodes;
        this.valueMap = langKeys;
        this.layout = layoutRef;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int idx) {
        ChoiceDialog cd = this.host;
        // dialogInterface must be an AlertDialog with a list view.
        int checkedPosition = ((AlertDialog)dialogInterface).getListView().getCheckedItemPosition();
        // INVALID_POSITION means no row is checked, in which case no request is made.
        if (checkedPosition != ListView.INVALID_POSITION) {
            RequestConsumer consumer = new RequestConsumer(cd, this.context, this.items, checkedPosition, this.keyMap, this.valueMap, this.layout);
            StorageUtils.runWithPermission(this.activity, consumer);
            return;
        }
    }
}
