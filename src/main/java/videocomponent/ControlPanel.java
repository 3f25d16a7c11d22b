package videocomponent;

import android.content.Context;

/** Bottom control panel: play/pause, progress, seek and full screen. */
public class ControlPanel extends xyz.doikki.videocontroller.component.VodControlView {
    /**
     * Adds nothing to the library control view; all its behaviour applies unchanged.
     */
    public ControlPanel(Context context) {
        super(context);
    }
}
