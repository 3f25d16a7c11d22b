/*
 * Forwards each view click to the static ExtractAudioActivity.onNoOpClick, passing the clicked
 * view along.
 */
package com.app.vip.activity;

import android.view.View;

public final class ExtractAudioClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ExtractAudioActivity.onNoOpClick(view);
    }
}
