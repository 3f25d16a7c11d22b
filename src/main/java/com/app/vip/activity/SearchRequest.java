package com.app.vip.activity;

/**
 * The request builder under this name; WallpaperApi.RequestBuilder does the work. The names that
 * one builder is given as (see androidx.concurrent.futures) extend one another in a line, so that
 * it is each of them.
 */
public class SearchRequest extends WallpaperApi.SearchRequest {
}
