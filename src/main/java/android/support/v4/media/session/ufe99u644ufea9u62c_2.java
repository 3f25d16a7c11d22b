package android.support.v4.media.session;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ufe99u644ufea9u62c_2 {
    /** Lets Glide keep both the fetched image and the resized result in its disk cache. */
    public static RequestBuilder ﻝبـق(RequestBuilder builder) {
        // Called on the raw RequestBuilder type, diskCacheStrategy returns the base options type,
        // so the result is cast back.
        return (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
