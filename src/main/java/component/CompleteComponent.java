package component;

import android.content.Context;

/** Replay panel shown when playback completes. */
public class CompleteComponent extends xyz.doikki.videocontroller.component.CompleteView {
    /**
     * Only the Context constructor exists, so this panel can be built in code but not inflated
     * from XML.
     */
    public CompleteComponent(Context context) {
        super(context);
    }
}
