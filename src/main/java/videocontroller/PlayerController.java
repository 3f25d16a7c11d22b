package videocontroller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/** Player controller with gestures and no layout of its own: every control comes from the added components. */
public class PlayerController extends GestureVideoController {
    public PlayerController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // 0 means no layout is inflated; every view comes from added components.
        return 0;
    }
}
