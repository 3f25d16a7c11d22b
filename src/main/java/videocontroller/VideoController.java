package videocontroller;

import android.content.Context;

/** Player controller: gestures, lock, loading and the added components. */
public class VideoController extends xyz.doikki.videocontroller.StandardVideoController {
    public VideoController(Context context) {
        // Nothing is overridden; all behaviour comes from StandardVideoController.
        super(context);
    }
}
