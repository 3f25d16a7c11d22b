/*
 * Posted as a Runnable, it sets the progress bar of the activity behind a PictureHideActivity$1
 * callback from a fraction.
 */
package com.app.vip.activity;

import androidx.core.widget.ContentLoadingProgressBar;
import com.selbenor.vip.R;

public final class ProgressRunnable implements Runnable {

    public final PictureHideActivity$1 owner;
    public final float progress;

    public ProgressRunnable(PictureHideActivity$1 owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ((ContentLoadingProgressBar) this.owner.this$0.findViewById(R.id.progressBar)).setProgress((int) (this.progress * 100.0f));
    }
}
