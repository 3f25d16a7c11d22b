package videocomponent;

import android.content.Context;

/** Cover shown before playback starts: dkplayer-ui's prepare view. */
public class PrepareView extends xyz.doikki.videocontroller.component.PrepareView {
    /**
     * Adds nothing to the library prepare view; it applies unchanged.
     */
    public PrepareView(Context context) {
        super(context);
    }
}
