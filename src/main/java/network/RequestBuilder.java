package network;

/** The request builder under this name; com.app.vip.activity.WallpaperApi.RequestBuilder does the work. */
public class RequestBuilder extends request.RequestBuilder {
}
