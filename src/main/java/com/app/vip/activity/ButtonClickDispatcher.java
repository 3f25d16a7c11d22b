package com.app.vip.activity;

import android.view.View;

/** Starts saving the sketch. */
public final class ButtonClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PictureSketchActivity.dispatchSaveClick((PictureSketchActivity) target, view);
    }
}
