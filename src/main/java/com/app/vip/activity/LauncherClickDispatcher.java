/*
 * Forwards a view click, together with the stored ActivityResultLauncher, to one of three static
 * picture-screen handlers chosen by the type fixed at construction.
 */
package com.app.vip.activity;

public final class LauncherClickDispatcher implements android.view.View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int type;
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public LauncherClickDispatcher(androidx.activity.result.ActivityResultLauncher activityResultLauncher, int i) {
        this.type = i;
        this.launcher = activityResultLauncher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.type) {
            case 0:
                PictureClarityActivity.onSelectImageClick(this.launcher, view);
                return;
            case 1:
                PictureHideActivity.onPickImageClick(this.launcher, view);
                return;
            // Every type other than 0 and 1 goes to PictureUrlActivity. An unexpected selector
            // therefore still launches this picker instead of failing.
            default:
                PictureUrlActivity.dispatchLaunchPicker(this.launcher, view);
                return;
        }
    }
}
