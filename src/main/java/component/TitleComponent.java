package component;

import android.content.Context;

/** Title bar of the player in full screen. */
public class TitleComponent extends xyz.doikki.videocontroller.component.TitleView {
    /**
     * Builds the library title view unchanged; nothing is added here.
     */
    public TitleComponent(Context context) {
        super(context);
    }
}
