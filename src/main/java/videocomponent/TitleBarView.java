package videocomponent;

import android.content.Context;

/** Top title bar of the player in full screen. */
public class TitleBarView extends xyz.doikki.videocontroller.component.TitleView {
    /**
     * Adds nothing to the library title view; it applies unchanged.
     */
    public TitleBarView(Context context) {
        super(context);
    }
}
