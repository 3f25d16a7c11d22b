package com.dorsalio.vip.widget;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/** Controller of the swiping video list: no layout of its own, each page adds its view as a component. */
public class VideoController extends BaseVideoController {
    public VideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 for no layout of its own; each page adds its view as a component.
        return 0;
    }
}
