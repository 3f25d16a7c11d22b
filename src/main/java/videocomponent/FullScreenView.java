package videocomponent;

import android.content.Context;

/** Bottom bar of a live stream: play/pause, refresh and full screen, no progress. */
public class FullScreenView extends xyz.doikki.videocontroller.component.LiveControlView {
    /**
     * Adds nothing to the library live control view; it applies unchanged.
     */
    public FullScreenView(Context context) {
        super(context);
    }
}
