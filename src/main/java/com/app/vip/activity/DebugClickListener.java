/*
 * Forwards every click, with its view, to the static DebugActivity.onDebugClick handler.
 */
package com.app.vip.activity;

import android.view.View;

public final class DebugClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DebugActivity.onDebugClick(view);
    }
}
