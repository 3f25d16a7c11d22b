package com.app.vip.fragment;

import com.app.vip.activity.WallpaperApi;

/** The request builder under this name; WallpaperApi.RequestBuilder does the work. */
public class RequestBuilder extends WallpaperApi.RequestBuilder {
    /**
     * Covariant return: build() here yields this package's Request type.
     */
    @Override
    public Request build() {
        return new Request(this);
    }
}
