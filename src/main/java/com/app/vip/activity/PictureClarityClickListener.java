/*
 * Forwards every click, with its view, to the static PictureClarityActivity.onClarityClick and
 * keeps no state.
 */
package com.app.vip.activity;

public final class PictureClarityClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(android.view.View view) {
        PictureClarityActivity.onClarityClick(view);
    }
}
