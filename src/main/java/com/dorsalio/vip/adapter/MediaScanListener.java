/*
 * Callback for MediaScannerConnection that acts on a finished scan according to the kind set at
 * construction. Kind 0 passes the adapter target, the scanned path and the content Uri to
 * DownAdapter.handleScanCompleted. Every other kind wraps the Uri in an Intent and broadcasts it.
 */
package com.dorsalio.vip.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dorsalio.vip.application.Application$1;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final Object target;

    public MediaScanListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // kind 0 forwards to the adapter, otherwise the target is a Context that broadcasts the result
        switch (this.kind) {
            case 0:
                DownAdapter.handleScanCompleted((DownAdapter) this.target, str, uri);
                return;
            default: {
                // The Intent action comes from Application$1.decryptString. A target that is not a
                // Context makes the cast below throw ClassCastException.
                Intent data = new Intent(Application$1.decryptString("")).setData(uri);
                ((Context) this.target).sendBroadcast(data);
                return;
            }
        }
    }
}
