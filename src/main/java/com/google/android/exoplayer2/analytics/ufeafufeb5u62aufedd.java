package com.google.android.exoplayer2.analytics;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.app.vip.activity.PictureSketchActivity;

/** Hands the sketch screen the image its picker returned. */
public final class ufeafufeb5u62aufedd implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ufeafufeb5u62aufedd(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        PictureSketchActivity.dispatchImagePicked((PictureSketchActivity) target, (Uri) result);
    }
}
