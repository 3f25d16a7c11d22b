/*
 * Handles a click by running StorageUtils.runWithPermission on the activity reached through
 * owner.owner.this$0, passing a SnackbarDownloadConsumer built from the same owner and the url
 * captured at construction.
 */
package com.app.vip.activity;

public final class ExpressOnClickListener implements android.view.View.OnClickListener {
    public final ShortVideoCallback owner;
    public final java.lang.String url;
    public ExpressOnClickListener(ShortVideoCallback owner, java.lang.String url) {
        this.owner = owner;
        this.url = url;
    }
    @Override
    public void onClick(android.view.View view) {
        com.bramerel.vip.utils.StorageUtils.runWithPermission(owner.owner.this$0, new SnackbarDownloadConsumer(owner, url));
    }
}
