package com.dorsalio.vip.utils;

import com.app.vip.activity.WallpaperApi;

/** The request call under this name; WallpaperApi does the work. */
public class Call extends WallpaperApi {

    public Call(WallpaperApi.RequestBuilder builder) {
        super(builder);
    }
}
