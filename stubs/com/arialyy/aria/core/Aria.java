// Stand-in for Aria (com.arialyy.aria, not served here): the entry point of the downloader.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public final class Aria {
    private Aria() {
    }

    /** Downloads started or watched for obj (a Context, or any object whose handlers register). */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
