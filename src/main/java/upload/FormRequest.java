package upload;

import com.app.vip.activity.WallpaperApi;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The form request under this name; WallpaperApi.FormRequest does the work. */
public class FormRequest extends WallpaperApi.FormRequest {

    /** A file sent as the form field name, under the name fileName. */
    public static class FormItem extends FormPart {
        public String name;
        public String fileName;

        @Override
        protected void addTo(MultipartBody.Builder form) {
            // A null media type leaves the part without a content type; file is inherited from
            // FormPart.
            form.addFormDataPart(name, fileName, RequestBody.create(file, null));
        }
    }
}
