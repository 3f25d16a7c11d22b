/*
 * Sends each click to a screen-specific handler picked by a fixed index, with thirteen cases
 * covering eleven activities, a dialog and a fragment; the index also fixes the type that target
 * must have.
 */
package com.app.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.fragment.FourFragment;

// Implements OnClickListener for buttons in various screens, dispatching by index.
public final class MenuClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Set once; values outside 0 to 11 select the FourFragment default, so a wrong index with a
     * non-fragment target throws ClassCastException.
     */
    public final int index;

    public MenuClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: BeautyVideoActivity.dispatchSwitchClick((BeautyVideoActivity) target, v); break;
            case 1: CameraWallActivity.onBackClick((CameraWallActivity) target, v); break;
            case 2: ExpressActivity.onNavigationClick((ExpressActivity) target, v); break;
            case 3: FloatTimeActivity.onStartServiceClick((FloatTimeActivity) target, v); break;
            case 4: LedActivity.onStartClick((LedActivity) target, v); break;
            case 5: MiniEnglishActivity.onClearClick((MiniEnglishActivity) target, v); break;
            case 6: PictureColorActivity.onColorClick((PictureColorActivity) target, v); break;
            case 7: QqBindActivity.onBackClick((QqBindActivity) target, v); break;
            case 8: ((SearchActivity) target).onSwitchHide(v); break;
            case 9: SgameQueryActivity.onQueryClick((SgameQueryActivity) target, v); break;
            // Case 10 only dismisses the dialog, and the clicked view is not passed on.
            case 10: ((AlertDialog) target).dismiss(); break;
            case 11: ((WechatCoverActivity) target).onFetchClick(v); break;
            // The default case calls showLockDialog on the target cast to FourFragment.
            default: ((FourFragment) target).showLockDialog(v); break;
        }
    }
}
