package com.google.android.material.bottomappbar;

import com.app.vip.activity.PictureSketchActivity;

/** Saves the sketch off the main thread. */
public final class ufeddu628u640u642 implements Runnable {
    public final Object target;
    public final int kind;

    public ufeddu628u640u642(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The kind is not read; the target must be a PictureSketchActivity.
        PictureSketchActivity.dispatchSaveSketch((PictureSketchActivity) target);
    }
}
