package videocomponent;

import android.content.Context;

/** Loading cover shown while the video prepares. */
public class LoadingView extends xyz.doikki.videocontroller.component.PrepareView {
    /**
     * Adds nothing to the library prepare view; it applies unchanged.
     */
    public LoadingView(Context context) {
        super(context);
    }
}
