/*
 * Runnable that calls PictureSketchActivity.dispatchSaveSketch for the activity it holds.
 */
package com.google.android.material.bottomappbar;

import com.app.vip.activity.PictureSketchActivity;

/** Saves the sketch off the main thread. */
public final class SaveSketchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SaveSketchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be a PictureSketchActivity, or this cast fails when the runnable runs.
        PictureSketchActivity.dispatchSaveSketch((PictureSketchActivity) target);
    }
}
