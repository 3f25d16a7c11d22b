/*
 * Routes a view click to one of six actions, chosen by the integer given at construction, so one
 * listener class can serve several screens. Each case casts the stored target to the type that
 * case expects, so the target and kind must be passed as a matching pair or the click throws
 * ClassCastException.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.app.vip.fragment.SniffAudioFragment;

public final class ActivityClickListener2 implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    /**
     * Screen, callback or dialog that the chosen action works on; its runtime type depends on
     * kind.
     */
    public final Object target;

    public ActivityClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MusicKgActivity.onButtonClick((MusicKgActivity) this.target, view);
                return;
            case 1:
                // Reaches the activity through the callback's activity field and opens
                // DownActivity from its context.
                PictureBingActivity pictureActivity = ((PictureBingActivity$1) this.target).activity;
                pictureActivity.startActivity(new Intent(pictureActivity.context, (Class<?>) DownActivity.class));
                return;
            case 2:
                PictureTextActivity.onLaunchClick((ActivityResultLauncher) this.target, view);
                return;
            case 3:
                Rc4Activity.onBackClick((Rc4Activity) this.target, view);
                return;
            case 4:
                VideoParseActivity.onParseClick((VideoParseActivity) this.target, view);
                return;
            // Any kind outside 0 to 4 falls here and treats the target as a bottom sheet dialog.
            default:
                SniffAudioFragment.dismissDialog((BottomSheetDialog) this.target, view);
                return;
        }
    }
}
