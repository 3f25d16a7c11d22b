package com.app.vip.activity;

/** The request builder under this name; WallpaperApi.RequestBuilder does the work. */
public class SearchRequest extends WallpaperApi.SearchRequest {
}
