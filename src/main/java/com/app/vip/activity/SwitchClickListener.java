/*
 * Click handler that sends a click to one of six static handlers on different screens, chosen by
 * id. The target is cast to the type the chosen case needs.
 */
package com.app.vip.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.app.vip.fragment.HomeTwoFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public SwitchClickListener(Object object, int kind) {
        this.id = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 4 pick a specific screen. Any other id, such as 7, reaches the default branch
        // and treats the target as a HomeTwoFragment.
        switch (id) {
            case 0:
                BuyerWelfareActivity.onDownloadClick((BuyerWelfareActivity) target, view);
                break;
            case 1:
                FirstActivity.handleSkipClick((FirstActivity) target, view);
                break;
            case 2:
                // Case 2 takes a BottomSheetDialog as its target rather than an activity.
                LanzouFolderActivity.dismissSheet((BottomSheetDialog) target, view);
                break;
            case 3:
                PictureTextActivity.onActionClick((PictureTextActivity) target, view);
                break;
            case 4:
                Rc4Activity.onCopyClick((Rc4Activity) target, view);
                break;
            default:
                HomeTwoFragment.onIconCardClick((HomeTwoFragment) target, view);
                break;
        }
    }
}
