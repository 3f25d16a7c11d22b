package controls;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.activity.MusicActivity$2;

/** A move of the seek bar by the user marks the player as seeking; the seek is made when the touch ends. */
public final class SliderChangeListener implements Slider.OnChangeListener {
    private final MusicActivity$2 callback;

    public SliderChangeListener(MusicActivity$2 callback) {
        this.callback = callback;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        // Values set from code arrive with fromUser false and leave the seeking flag alone.
        if (fromUser) {
            MusicActivity.setSeeking(callback.this$0, true);
        }
    }
}
