/*
 * Runs when the media scanner finishes a file. It broadcasts an intent carrying the scanned Uri
 * through the outer PictureHideActivity's context and dismisses the loading dialog. It then posts
 * a runnable holding the callback and the stored text onto the UI thread. The scanner may deliver
 * this callback off the main thread, which is why the UI step goes through runOnUiThread.
 */
package com.app.vip.activity;

import com.dorsalio.vip.utils.DialogUtils;
public final class PictureHideScanListener implements android.media.MediaScannerConnection.OnScanCompletedListener {
    public final String text;
    public final PictureHideActivity$1 owner;

    public PictureHideScanListener(PictureHideActivity$1 callback, String str) {
        this.owner = callback;
        this.text = str;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, android.net.Uri uri) {
        PictureHideActivity$1 callback = this.owner;
        callback.getClass();
        android.content.Intent intent = new android.content.Intent(PictureHideActivity$1.decodeText("2f02071b100b00474a0a171c061757420f1a100b0c4d6e050c000513011d0f020d061a00011d0f021c14020804"));
        // The intent's action string is decoded. Its data is the Uri reported by the scanner,
        // which is null when the scan failed.
        intent.setData(uri);
        PictureHideActivity pictureHideActivity = callback.this$0;
        pictureHideActivity.context.sendBroadcast(intent);
        DialogUtils.dismissDialog();
        pictureHideActivity.runOnUiThread(new com.google.android.exoplayer2.audio.AudioDisabledAndUiRunnable(1, callback, this.text));
    }
}
