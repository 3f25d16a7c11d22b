/*
 * Receives the media scanner's completion callback and forwards it, together with the saved file
 * path, to one of two activities chosen by kind.
 */
package com.app.vip.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dorsalio.vip.base.BaseActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    // Selects which activity receives the scan result
    public final int kind;
    /**
     * Activity that started the scan; it must be an ExtractAudioActivity for kind 0 and a
     * PlacardActivity otherwise.
     */
    public final BaseActivity activity;
    /**
     * Path saved at construction; it is passed along with the scanned path and URI that the
     * scanner reports.
     */
    public final String path;

    public MediaScanListener(BaseActivity baseActivity, String str, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.path = str;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.kind) {
            case 0:
                ExtractAudioActivity.onExtractFinished((ExtractAudioActivity) this.activity, this.path, str, uri);
                return;
            // Every kind other than 0 reports a successful save to PlacardActivity.
            default:
                PlacardActivity.callOnSaveSuccess((PlacardActivity) this.activity, this.path, str, uri);
                return;
        }
    }
}
