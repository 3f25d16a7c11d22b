package com.bramerel.vip.utils;

/** Holds a name of the response callback; callback.BaseCallback does the work. */
public final class HttpUtils {

    /** A callback that reads the response its own way, overriding convert. */
    public abstract static class ResponseConverter<T> extends callback.ResponseCallback {
    }
}
