package videocomponent;

import android.content.Context;

/** Swipe gesture host: seek, brightness and volume. */
public class MusicSearchHost extends xyz.doikki.videocontroller.component.GestureView {
    /**
     * Adds nothing to the library gesture view; it applies unchanged.
     */
    public MusicSearchHost(Context context) {
        super(context);
    }
}
