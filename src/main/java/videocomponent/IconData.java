package videocomponent;

import android.content.Context;

import com.selbenor.vip.R;

/** Title bar of the player: back icon (R.id.back_icon, the screen sets its click) and the video's title. */
public class IconData extends xyz.doikki.videocontroller.component.TitleView {
    public IconData(Context context) {
        super(context);
        // Moves the back button to R.id.back_icon so the screen finds it there; R.id.back no
        // longer finds it.
        findViewById(xyz.doikki.videocontroller.R.id.back).setId(R.id.back_icon);
    }
}
