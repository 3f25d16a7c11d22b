/*
 * Forwards every click to GameSearchActivity.onEmptyClick; the listener holds no state.
 */
package com.app.vip.activity;

import android.view.View;

public final class GameSearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        GameSearchActivity.onEmptyClick(view);
    }
}
