/*
 * One listener class serves ten different targets: the index fixed at construction decides which
 * concrete type target is cast to and which handler gets the clicked view. Cases 0 to 8 each name
 * one type, and every other index, negatives included, falls to the MusicActivity sheet handler,
 * so index and target must be paired correctly or onClick throws ClassCastException.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.app.vip.fragment.HomeTwoFragment;
import com.dorsalio.vip.music.activity.MusicActivity;

// Holds a reference to the click target and delegates by index to its handler.
public final class IndexedActivityClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedActivityClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                AppDetailsActivity.onShareClick((AppDetailsActivity) target, v);
                return;
            case 1:
                AtlasParseActivity.onViewClick((AtlasParseActivity) target, v);
                return;
            case 2: {
                // Here target is the AvatarDetailsActivity$1 object, not the activity; its this$0
                // supplies the activity whose context builds the Intent, and the clicked view is
                // unused.
                AvatarDetailsActivity act = ((AvatarDetailsActivity$1) target).this$0;
                Context context = act.context;
                act.startActivity(new Intent(context, DownActivity.class));
                return;
            }
            case 3:
                BuyerWelfareActivity.onReloadClick((BuyerWelfareActivity) target, v);
                return;
            case 4:
                FirstActivity.onViewClick((FirstActivity) target, v);
                return;
            case 5:
                MusicKgActivity.onViewClick((MusicKgActivity) target, v);
                return;
            case 6:
                PictureHideActivity.onViewClick((PictureHideActivity) target, v);
                return;
            case 7:
                Rc4Activity.onEncryptHexClick((Rc4Activity) target, v);
                return;
            case 8:
                HomeTwoFragment.startDownActivity((HomeTwoFragment) target, v);
                return;
            default:
                // The default case expects target to be a BottomSheetDialog and passes it to the
                // static MusicActivity handler.
                MusicActivity.onSheetClick((BottomSheetDialog) target, v);
                return;
        }
    }
}
