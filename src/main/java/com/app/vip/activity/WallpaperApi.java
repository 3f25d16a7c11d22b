package com.app.vip.activity;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import callback.BaseCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's request call, made by its request builders: the OkHttp request, or the error that
 * building it gave (a blank URL, an empty header name), runs asynchronously; the callback gets the
 * result or the error on the main thread.
 */
public class WallpaperApi {
    /**
     * One client serves every call, so connections and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Every callback is posted here, so callers always run on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Request request;
    private Exception error;

    public WallpaperApi(RequestBuilder builder) {
        // Building can throw on a null or malformed URL or a bad header. The error is kept and
        // reported at enqueue instead of being thrown from build().
        try {
            request = builder.newRequest();
        } catch (Exception e) {
            error = e;
        }
    }

    public void enqueue(BaseCallback callback) {
        if (error != null) {
            // Posted, not called directly, so a build error also arrives on the main thread after
            // enqueue returns.
            MAIN.post(() -> callback.onFailure(error));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The try-with-resources closes the response even when convert throws.
                try (response) {
                    // A response other than 2xx is a failure.
                    if (!response.isSuccessful()) {
                        throw new IOException(response.toString());
                    }
                    // convert runs on OkHttp's background thread; only onSuccess moves to the main
                    // thread.
                    Object result = callback.convert(response);
                    MAIN.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    // An exception from convert goes to onFailure, and onSuccess is not called.
                    MAIN.post(() -> callback.onFailure(e));
                }
            }
        });
    }

    /**
     * These are other names for enqueue; all are asynchronous.
     */
    public void execute(BaseCallback callback) {
        enqueue(callback);
    }

    public void send(BaseCallback callback) {
        enqueue(callback);
    }

    public void request(BaseCallback callback) {
        enqueue(callback);
    }

    /**
     * The request builder; its other names extend it. A GET of url (or query or keyword, the names
     * some callers give it) with params added to the URL's query and the headers added. Seven of the
     * names (SearchRequest, com.app.vip.activity.SearchRequest, http, request and network's
     * RequestBuilder, com.dorsalio.vip.utils.HttpRequest.RequestBuilder) extend one another in that
     * order, so that the last is each of them: one builder is handed to callers under all seven.
     */
    public static class RequestBuilder {
        /**
         * Only the first non-null of url, query and keyword is used.
         */
        public String url;
        public String query;
        public String keyword;
        /**
         * Linked maps keep insertion order. A repeated name keeps its first position and takes the
         * last value.
         */
        public HashMap<String, String> headers = new LinkedHashMap<>();
        public HashMap params = new LinkedHashMap<>();

        public void addHeader(String name, String value) {
            headers.put(name, value);
        }

        public void header(String name, String value) {
            addHeader(name, value);
        }

        public void setHeader(String name, String value) {
            addHeader(name, value);
        }

        public void addParam(String name, String value) {
            params.put(name, value);
        }

        public WallpaperApi build() {
            return new WallpaperApi(this);
        }

        public WallpaperApi execute() {
            return build();
        }

        public WallpaperApi send() {
            return build();
        }

        public WallpaperApi getCall() {
            return build();
        }

        public WallpaperApi buildRequest() {
            return build();
        }

        public WallpaperApi newCall() {
            return build();
        }

        public WallpaperApi request() {
            return build();
        }

        String target() {
            return url != null ? url : query != null ? query : keyword;
        }

        /** The body to POST, or null for a GET; the GET puts the params in the URL. */
        RequestBody body(HttpUrl.Builder target) {
            // Params go into the query string. UploadRequest calls this for that effect even
            // though it sends a body.
            for (Object param : params.entrySet()) {
                Map.Entry entry = (Map.Entry) param;
                // A null value is sent as the text null.
                target.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            return null;
        }

        Request newRequest() {
            // A null or malformed target throws here, and the WallpaperApi constructor catches it.
            HttpUrl.Builder target = HttpUrl.get(target()).newBuilder();
            RequestBody body = body(target);
            Request.Builder builder = new Request.Builder().url(target.build());
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
            // No body means a GET; a body makes it a POST.
            if (body != null) {
                builder.post(body);
            }
            return builder.build();
        }
    }

    /** A GET under another name. */
    public static class SearchRequest extends RequestBuilder {
    }

    /** A GET under another name. */
    public static class GetRequest extends RequestBuilder {
    }

    /** A POST of json (of mediaType), with params in the URL's query. */
    public static class UploadRequest extends RequestBuilder {
        public String json;
        public MediaType mediaType;

        @Override
        RequestBody body(HttpUrl.Builder target) {
            // Called only to put the params in the query; its null return is ignored.
            super.body(target);
            // With a null mediaType the body is sent with no Content-Type.
            return RequestBody.create(json, mediaType);
        }
    }

    /**
     * A form POST to url (or action): the params url-encoded, or, once it has file parts, the
     * params and the files as multipart form data.
     */
    public static class FormRequest extends RequestBuilder {
        public String action;
        public ArrayList<FormPart> parts = new ArrayList<>();

        public void param(String name, String value) {
            addParam(name, value);
        }

        public WallpaperApi call() {
            return build();
        }

        @Override
        String target() {
            // action wins over url, query and keyword.
            return action != null ? action : super.target();
        }

        @Override
        RequestBody body(HttpUrl.Builder target) {
            // Without file parts the params become url-encoded form fields. This override does not
            // call super, so they stay out of the query string.
            if (parts.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Object param : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) param;
                    form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
                return form.build();
            }
            // With files, the params come first as text parts, then the files in list order.
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Object param : params.entrySet()) {
                Map.Entry entry = (Map.Entry) param;
                form.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            for (FormPart part : parts) {
                part.addTo(form);
            }
            return form.build();
        }

        /** A file sent as the form field key, under the name filename. */
        public static class FormPart {
            public String key;
            public String filename;
            public File file;

            protected void addTo(MultipartBody.Builder form) {
                // The file part is sent with no media type.
                form.addFormDataPart(key, filename, RequestBody.create(file, null));
            }
        }
    }
}
