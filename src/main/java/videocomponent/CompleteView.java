package videocomponent;

import android.content.Context;

/** Replay panel shown when playback completes: dkplayer-ui's complete view. */
public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {
    /**
     * Adds nothing to the library view; its layout and behaviour apply unchanged.
     */
    public CompleteView(Context context) {
        super(context);
    }
}
