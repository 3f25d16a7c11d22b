/*
 * Forwards each view click to the static DrawActivity.onNoOpClick, passing the clicked view along.
 */
package com.app.vip.activity;

import android.view.View;

public final class DrawClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DrawActivity.onNoOpClick(view);
    }
}
