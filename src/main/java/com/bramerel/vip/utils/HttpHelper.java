package com.bramerel.vip.utils;

import okhttp3.Response;

/** Holds names of the response callback; callback.BaseCallback does the work. */
public final class HttpHelper {

    public abstract static class ResponseCallback extends callback.ResponseCallback {
    }

    /** A callback whose result is what parseHeaders reads from the response. */
    public abstract static class ResponseParser<T> extends callback.ResponseCallback {
        @Override
        public Object convert(Response response) {
            // Whatever parseHeaders returns is the callback's converted result.
            return parseHeaders(response);
        }

        /**
         * It gets the whole response, not only its headers.
         */
        public abstract Object parseHeaders(Response response);
    }
}
