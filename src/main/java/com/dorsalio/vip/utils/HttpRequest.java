package com.dorsalio.vip.utils;

/** Holds a name of the request builder; com.app.vip.activity.WallpaperApi.RequestBuilder does the work. */
public final class HttpRequest {

    public static class RequestBuilder extends network.RequestBuilder {
        @Override
        public Call build() {
            return new Call(this);
        }
    }
}
