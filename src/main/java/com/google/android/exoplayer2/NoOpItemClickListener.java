/*
 * Supplies a stateless item click listener that returns at once, for lists that must have one set.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.dorsalio.vip.base.BaseAdapter;

/** Item click listener that holds no state and does nothing: the lists it is set on act on their own views. */
public final class NoOpItemClickListener implements BaseAdapter.ItemClickListener {
    @Override
    public void onItemClick(View view, int position, Object item) {
    }
}
