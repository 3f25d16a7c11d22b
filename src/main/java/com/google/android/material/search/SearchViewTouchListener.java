/*
 * Returns true for every touch, so the view consumes all touch events.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

public final class SearchViewTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
