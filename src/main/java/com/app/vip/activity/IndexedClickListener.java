/*
 * Routes a click to one of twelve handlers chosen by the index fixed at construction, casting
 * target to the type that case expects; indices above 10 or below 0 all go to
 * TwoFragment.onImageClick.
 */
package com.app.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.vip.fragment.TwoFragment;

// Holds a reference to the click target and, on click, delegates by index to its handler.
public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Must match the runtime type of target for its case, otherwise the cast in onClick throws
     * ClassCastException.
     */
    public final int index;
    public final Object target;

    public IndexedClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:  AvatarMakeActivity.onMakeClick((AvatarMakeActivity) target, v); break;
            case 1:  CameraWallActivity.onPermissionClick((CameraWallActivity) target, v); break;
            case 2:  FloatTimeActivity.onStopServiceClick((FloatTimeActivity) target, v); break;
            // Some cases call instance methods on the cast target, while others pass it along with
            // the view to a static handler.
            case 3:  ((IconSearchActivity) target).onBackClick(v); break;
            case 4:  LengthActivity.onBackClick((LengthActivity) target, v); break;
            case 5:  MiniEnglishActivity.onConvertClick((MiniEnglishActivity) target, v); break;
            case 6:  MusicNetEaseActivity.onItemClick((MusicNetEaseActivity) target, v); break;
            case 7:  ((SearchActivity) target).onSwitchShow(v); break;
            case 8:  ((ShortVideoTestActivity) target).pasteFromClipboard(v); break;
            // Case 9 ignores the view and only dismisses the dialog held as target.
            case 9:  ((AlertDialog) target).dismiss(); break;
            case 10: ((WechatCoverActivity) target).onSaveClick(v); break;
            default: ((TwoFragment) target).onImageClick(v); break;
        }
    }
}
