package request;

import com.app.vip.activity.WallpaperApi;

/** The form request under this name; WallpaperApi.FormRequest does the work. */
public class FormRequest extends WallpaperApi.FormRequest {

    public void add(String name, String value) {
        addParam(name, value);
    }

    /**
     * Named post for callers, but only returns what build() gives.
     */
    public WallpaperApi post() {
        return build();
    }
}
