package com.app.vip.fragment;

import com.app.vip.activity.WallpaperApi;

/** Holds names of the request builders; WallpaperApi's RequestBuilder and FormRequest do the work. */
public final class HttpRequest {

    /**
     * Adds nothing to WallpaperApi.RequestBuilder.
     */
    public static class RequestBuilder extends WallpaperApi.RequestBuilder {
    }

    /**
     * Adds nothing to WallpaperApi.FormRequest.
     */
    public static class FormRequest extends WallpaperApi.FormRequest {
    }
}
