/*
 * Routes a view click to one of several activity handlers, picked by an integer selector fixed at
 * construction. The target is cast to the class that matches the selector. A target that does not
 * fit its selector therefore fails with a ClassCastException when the view is clicked, not when
 * the listener is built.
 */
package com.app.vip.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.dorsalio.vip.music.activity.MusicActivity;

public final class ActivityClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 each have their own case, and every other value
     * falls to the music handler.
     */
    public final int type;
    public final Object target;

    public ActivityClickListener3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExtractAudioActivity.onBackClick((ExtractAudioActivity) this.target, view);
                return;
            case 1:
                JsonFormatActivity.onFormatClick((JsonFormatActivity) this.target, view);
                return;
            case 2:
                ((PlayerActivity) this.target).onBackClick(view);
                return;
            case 3:
                ((RandomBeautiesActivity) this.target).handleDownloadsOpen(view);
                return;
            case 4:
                ((SearchPictureActivity) this.target).finishActivity(view);
                return;
            case 5:
                // Case 5 is the snackbar action created by SnackbarDownloadConsumer. It starts
                // DownActivity using the context of the short video activity, reached through the
                // callback's owner chain.
                ActivityOptions.makeSceneTransitionAnimation((Activity) ((ShortVideoCallback) this.target).owner.this$0.context, view, ShortVideoCallback.decodeHexXor("6d75607c6e696e6e7572"));
                ShortVideoActivity shortVideoActivity = ((ShortVideoCallback) this.target).owner.this$0;
                shortVideoActivity.startActivity(new Intent(shortVideoActivity.context, (Class<?>) DownActivity.class));
                return;
            case 6:
                ((StickerSearchActivity) this.target).onBackPressed();
                return;
            // Any selector outside 0 to 6, negatives included, is treated as the music button, so
            // the target must then be a MusicActivity.
            default:
                MusicActivity.onButtonClick((MusicActivity) this.target, view);
                return;
        }
    }
}
