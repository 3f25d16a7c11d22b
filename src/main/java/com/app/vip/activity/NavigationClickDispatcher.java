package com.app.vip.activity;

import android.view.View;

/** Closes the sketch screen from its toolbar. */
public final class NavigationClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PictureSketchActivity.dispatchBackClick((PictureSketchActivity) target, view);
    }
}
