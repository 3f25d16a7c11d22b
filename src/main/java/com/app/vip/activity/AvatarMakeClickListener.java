/*
 * Stateless click listener that forwards every click to AvatarMakeActivity.onViewClick.
 */
package com.app.vip.activity;

import android.view.View;

public final class AvatarMakeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AvatarMakeActivity.onViewClick(view);
    }
}
