// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup, not served here): a drawer at the right edge of
// the activity over a dimmed screen; the subclass gives the layout and sets it up in onCreate().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class DrawerPopupView extends FrameLayout {
    private boolean created;

    public DrawerPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        // Only a tap on the dimmed area dismisses here; XPopup also dismisses on the back key by
        // default.
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated into the popup. */
    protected void onCreate() {
    }

    public void show() {
        if (!created) {
            View drawer = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) drawer.getLayoutParams();
            params.height = LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;
            drawer.setClickable(true); // taps on the drawer do not reach the dimmed area
            addView(drawer, params);
            created = true;
            onCreate();
        }
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
