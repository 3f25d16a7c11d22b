/*
 * Launches an image picker on click through the stored ActivityResultLauncher: mode 0 delegates to
 * PictureCompressActivity.launchPicker and any other mode to PictureSketchActivity.launchPicker,
 * each given the launcher and the clicked view.
 */
package com.app.vip.activity;

public final class PictureLaunchClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final androidx.activity.result.ActivityResultLauncher launcher;
    public PictureLaunchClickListener(androidx.activity.result.ActivityResultLauncher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }
    @Override
    public void onClick(android.view.View view) {
        switch (mode) {
        case 0:
        PictureCompressActivity.launchPicker(launcher, view);
        return;
        default:
        PictureSketchActivity.launchPicker(launcher, view);
    }
}
}
