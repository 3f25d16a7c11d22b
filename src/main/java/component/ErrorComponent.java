package component;

import android.content.Context;

/** Retry panel shown when playback fails. */
public class ErrorComponent extends xyz.doikki.videocontroller.component.ErrorView {
    /**
     * Without an AttributeSet constructor this panel cannot be inflated from XML; it is built in
     * code.
     */
    public ErrorComponent(Context context) {
        super(context);
    }
}
