/*
 * A stateless click listener that passes every click to PictureColorMakeActivity.onColorClick with
 * the clicked view.
 */
package com.app.vip.activity;

public final class PictureColorClickListener implements android.view.View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        PictureColorMakeActivity.onColorClick(view);
    }
}
