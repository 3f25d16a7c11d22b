/*
 * Click listener whose onClick does nothing, so clicks on any view it is set on have no effect.
 */
package com.app.vip.fragment;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 空实现
    }
}
