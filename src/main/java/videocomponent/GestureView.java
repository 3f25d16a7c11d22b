package videocomponent;

import android.content.Context;

/** Seek, brightness and volume feedback for swipe gestures: dkplayer-ui's gesture view. */
public class GestureView extends xyz.doikki.videocontroller.component.GestureView {
    /**
     * Adds nothing to the library gesture view; it applies unchanged.
     */
    public GestureView(Context context) {
        super(context);
    }
}
