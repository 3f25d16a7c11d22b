package com.app.vip.fragment;

import com.app.vip.activity.WallpaperApi;

/** The request call under this name; WallpaperApi does the work. */
public class Request extends WallpaperApi {

    /**
     * Passes the builder straight to WallpaperApi.
     */
    public Request(WallpaperApi.RequestBuilder builder) {
        super(builder);
    }
}
