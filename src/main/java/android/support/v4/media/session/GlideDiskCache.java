/*
 * Sets a Glide request builder's disk cache strategy to ALL and returns the same request for
 * further chaining.
 */
package android.support.v4.media.session;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideDiskCache {
    /** Lets Glide keep both the fetched image and the resized result in its disk cache. */
    public static RequestBuilder cacheAll(RequestBuilder builder) {
        return (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
