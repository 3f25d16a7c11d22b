/*
 * Click handler with two behaviours chosen by kind. Kind 0 toggles a collection on
 * AppDetailsActivity using a list and an image view. Any other value dismisses a dialog and asks
 * StorageUtils to run an avatar download under permission.
 */
package com.app.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.bramerel.vip.utils.StorageUtils;

import java.util.HashMap;
import java.util.List;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * The three object fields hold different types per kind. For a non-zero kind they must be an
     * AvatarDetailsActivity$1, an AlertDialog and the item's HashMap, in that order.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object payloadExtra;

    public DialogClickListener(Object target, Object payload, Object payloadExtra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.payloadExtra = payloadExtra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppDetailsActivity.toggleCollection((AppDetailsActivity) target, (List) payload, (AppCompatImageView) payloadExtra, view);
                break;
            default:
                AvatarDetailsActivity$1 avatarDetailsActivity = (AvatarDetailsActivity$1) target;
                avatarDetailsActivity.getClass();
                ((AlertDialog) payload).dismiss();
                // The download consumer gets the owner and the item map; runWithPermission
                // receives the activity from this$0 to ask with.
                StorageUtils.runWithPermission(avatarDetailsActivity.this$0, new AvatarDownloadConsumer(avatarDetailsActivity, (HashMap) payloadExtra));
                break;
        }
    }
}
