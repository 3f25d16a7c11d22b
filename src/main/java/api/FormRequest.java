package api;

import com.app.vip.activity.WallpaperApi;

/** The form request under this name; WallpaperApi.FormRequest does the work. */
public class FormRequest extends WallpaperApi.FormRequest {
}
