package com.app.vip.fragment;

import com.app.vip.activity.WallpaperApi;

/** Holds a name of the request builder; WallpaperApi.RequestBuilder does the work. */
public final class HttpClient {

    /**
     * Adds nothing, so it behaves exactly as WallpaperApi.RequestBuilder.
     */
    public static class RequestBuilder extends WallpaperApi.RequestBuilder {
    }
}
