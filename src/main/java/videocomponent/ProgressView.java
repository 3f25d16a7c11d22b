package videocomponent;

import android.content.Context;

/** Bottom bar of an on-demand video: play/pause, progress, seek and full screen. */
public class ProgressView extends xyz.doikki.videocontroller.component.VodControlView {
    public ProgressView(Context context) {
        super(context);
    }
}
