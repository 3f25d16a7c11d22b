package com.dorsalio.vip.music.fragment;

import com.app.vip.activity.WallpaperApi;

/** Holds a name of the request builder; WallpaperApi.RequestBuilder does the work. */
public final class HttpRequest {

    /**
     * Adds nothing to WallpaperApi.RequestBuilder; it only gives the builder a name in this
     * package.
     */
    public static class RequestBuilder extends WallpaperApi.RequestBuilder {
    }
}
