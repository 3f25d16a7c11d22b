package com.app.vip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/** Opens the sketch screen's image picker. */
public final class PickerClickDispatcher implements View.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public PickerClickDispatcher(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PictureSketchActivity.dispatchLaunchPicker(launcher, view);
    }
}
