package component;

import android.content.Context;

/** Control bar: play/pause, progress, seek and full screen. */
public class IconData extends xyz.doikki.videocontroller.component.VodControlView {
    /**
     * Built in code only; there is no AttributeSet constructor for XML inflation.
     */
    public IconData(Context context) {
        super(context);
    }
}
