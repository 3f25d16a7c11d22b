package http;

/** The request builder under this name; com.app.vip.activity.WallpaperApi.RequestBuilder does the work. */
public class RequestBuilder extends com.app.vip.activity.SearchRequest {
}
