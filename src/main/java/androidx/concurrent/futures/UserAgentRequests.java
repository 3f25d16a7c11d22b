/*
 * Builds HTTP request builders that carry a User-Agent header, so callers only need to set the URL
 * and build.
 */
package androidx.concurrent.futures;

import android.content.Context;
import android.webkit.WebSettings;

import com.dorsalio.vip.utils.HttpRequest;

public final class UserAgentRequests {

    /**
     * A new request builder that sends the device's web user agent; every builder name the
     * screens assign it to stands above this one.
     */
    public static HttpRequest.RequestBuilder newBuilder(Context context) {
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        // getDefaultUserAgent reads the WebView user agent for this context, so the server sees
        // the same value the device's WebView sends.
        builder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        return builder;
    }
}
