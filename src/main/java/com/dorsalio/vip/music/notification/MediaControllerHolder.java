/*
 * Holds one shared Connection that binds to a media browser service. connect must come first: it
 * stores the context and callback and starts the browser. When the browser reports a connection,
 * onConnected builds a controller from the session token, registers the stored callback on it, and
 * feeds it the current metadata and playback state. The browser and controller fields are public,
 * so callers use them directly once connected.
 */
package com.dorsalio.vip.music.notification;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

/** Holds the connection to MediaService; once connected its controller drives the session. */
public final class MediaControllerHolder {
    private static final MediaControllerHolder instance = new MediaControllerHolder();

    public final Connection connection = new Connection();

    public static MediaControllerHolder getInstance() {
        return instance;
    }

    /** Connects through a MediaBrowser; on connection makes the controller and registers callback on it. */
    public static final class Connection extends MediaBrowserCompat.ConnectionCallback {
        public MediaBrowserCompat mediaBrowser;
        public MediaControllerCompat mediaController;
        private Context context;
        private MediaControllerCompat.Callback callback;

        /**
         * Each call makes a new browser and overwrites the stored context and callback, which
         * onConnected then uses.
         */
        public void connect(Context context, Class<?> service, MediaControllerCompat.Callback callback) {
            this.context = context;
            this.callback = callback;
            mediaBrowser = new MediaBrowserCompat(context, new ComponentName(context, service), this, null);
            mediaBrowser.connect();
        }

        @Override
        public void onConnected() {
            mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
            mediaController.registerCallback(callback);
            // The registered callback only hears later changes, so the present metadata and state
            // are pushed at once to start the caller in step with the session.
            callback.onMetadataChanged(mediaController.getMetadata());
            callback.onPlaybackStateChanged(mediaController.getPlaybackState());
        }
    }
}
