package videocomponent;

import android.content.Context;

/** Retry panel shown when playback fails: dkplayer-ui's error view. */
public class ErrorView extends xyz.doikki.videocontroller.component.ErrorView {
    /**
     * Adds nothing to the library error view; its retry behaviour applies unchanged.
     */
    public ErrorView(Context context) {
        super(context);
    }
}
