/*
 * Gives a grid a full-width first item: position 0 spans three columns and every later position
 * spans one.
 */
package com.dorsalio.vip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FirstItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        int spanSize;
        if (position != 0) {
            spanSize = 1;
        } else {
            spanSize = 3;
        }

        return spanSize;
    }
}
