/*
 * Connects to the system media scanner on construction and, once connected, scans the path and
 * MIME type set beforehand, then clears both. The path must be assigned before the connection
 * completes, or nothing is scanned.
 */
package com.bramerel.vip.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public final MediaScannerConnection connection;
    
    public String path;
    public String mimeType;

    
public MediaScanner(Context context) {
    this.connection = new MediaScannerConnection(context, this);
    this.connection.connect();
}

@Override
public final void onMediaScannerConnected() {
    if (path != null) {
        connection.scanFile(path, mimeType);
    }

    path = null;
    mimeType = null;
}

@Override
public final void onScanCompleted(String path, Uri uri) {
}}
