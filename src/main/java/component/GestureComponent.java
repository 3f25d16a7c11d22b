package component;

import android.content.Context;

/** Swipe gesture host: seek, brightness and volume. */
public class GestureComponent extends xyz.doikki.videocontroller.component.GestureView {
    /**
     * Only the Context constructor exists, so XML inflation of this component would fail.
     */
    public GestureComponent(Context context) {
        super(context);
    }
}
