package com.app.vip.activity;

import android.view.View;

/**
 * Forwards view clicks to {@link SearchPictureActivity}.
 */
public final class SearchPictureClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Every click is passed straight to a static handler on SearchPictureActivity.
        SearchPictureActivity.ignoreClick(view);
    }
}
