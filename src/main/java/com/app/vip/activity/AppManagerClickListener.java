/*
 * Forwards each view click to the static AppManagerActivity.onNoOpClick, passing the clicked view
 * along.
 */
package com.app.vip.activity;

import android.view.View;

public final class AppManagerClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AppManagerActivity.onNoOpClick(view);
    }
}
