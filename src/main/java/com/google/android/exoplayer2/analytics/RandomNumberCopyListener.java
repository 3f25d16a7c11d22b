/*
 * Item click callback for the generated-number list that forwards each tap, with its row and
 * position, to RandomActivity.invokeItemCopy.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.app.vip.activity.RandomActivity;
import com.dorsalio.vip.base.BaseAdapter;

import java.util.HashMap;

/** A click on a generated number copies it; view is the button that generated the list. */
public final class RandomNumberCopyListener implements BaseAdapter.ItemClickListener {
    public final Object target;
    public final View view;

    public RandomNumberCopyListener(Object target, View view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onItemClick(View itemView, int position, Object item) {
        // The item is cast to a raw HashMap, so the list's rows must be maps, and target must be
        // the RandomActivity itself.
        RandomActivity.invokeItemCopy((RandomActivity) target, view, itemView, (HashMap) item, position);
    }
}
