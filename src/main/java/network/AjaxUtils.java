package network;

import com.app.vip.activity.WallpaperApi;

/** The request builder under this name; WallpaperApi.RequestBuilder does the work. */
public class AjaxUtils extends WallpaperApi.RequestBuilder {

    /**
     * Adds one header per call by passing straight to addHeader.
     */
    public void addHeaders(String name, String value) {
        addHeader(name, value);
    }
}
