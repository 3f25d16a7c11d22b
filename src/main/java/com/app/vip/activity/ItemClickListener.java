/*
 * Click listener that forwards to one of three handlers by index and holds two extra objects whose
 * types depend on that index. Those are two strings for a music download, an item binding with its
 * row map for toggling a saved card, or a lock-dialog binding with its bottom sheet for confirming
 * a password. Owner is the object whose method is called, so index, owner and both fields must be
 * created together.
 */
package com.app.vip.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorsalio.vip.adapter.HomeTwoAdapter;
import com.dorsalio.vip.databinding.DialogLockBinding;
import com.dorsalio.vip.databinding.ItemHomeTwoBinding;
import com.app.vip.fragment.FourFragment;

import java.util.HashMap;

public final class ItemClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object field0;
    public final Object field1;
    public ItemClickListener(Object owner, Object first, Object second, int i) { this.index = i; this.owner = owner; this.field0 = first; this.field1 = second; }

    @Override public final void onClick(View v) {
        switch (index) {
            case 0:
                ((MusicSearchActivity$2) owner).this$0.downMusic((String) field0, (String) field1); break;
            case 1:
                HomeTwoAdapter.toggleGroupCardSaved((HomeTwoAdapter) owner, (ItemHomeTwoBinding) field0, (HashMap) field1, v); break;
            default:
                ((FourFragment) owner).confirmLockPassword((DialogLockBinding) field0, (BottomSheetDialog) field1, v); break;
        }
    }
}
