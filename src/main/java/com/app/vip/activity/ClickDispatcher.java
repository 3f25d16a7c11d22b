/*
 * Maps a case number to one of twelve click actions spread over activities, a fragment, an adapter
 * and a dialog. target is typed as Object, and each branch casts it to the type it expects, so the
 * caller must pair the case number with a matching target. Some branches forward to a static
 * handler on the target's class. Others act inline, such as starting DownActivity or cancelling a
 * timer before moving on.
 */
package com.app.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.adapter.HomeTwoAdapter;
import com.app.vip.fragment.ThreeFragment;
import com.bramerel.vip.utils.StorageUtils;

// Routes a click to the handler selected by caseIndex.
public final class ClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ClickDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            // Wraps the owner in a DownloadAllConsumer with selector 1 and hands it to
            // StorageUtils.runWithPermission, together with the activity held in owner.this$0.
            case 0 -> {
                AtlasParseActivity$5 owner = (AtlasParseActivity$5) target;
                DownloadAllConsumer consumer = new DownloadAllConsumer(owner, 1);
                StorageUtils.runWithPermission(owner.this$0, consumer);
            }
            case 1 -> Base64Activity.lambda$onCopyClick$0((Base64Activity) target, view);
            case 2 -> DrawActivity.lambda$undo$7((DrawActivity) target, view);
            case 3 -> {
                FirstActivity activity = ((FirstActivity$1) target).this$0;
                // Stops the timer from getTimer before calling goNext; both steps act on the
                // activity held in this$0.
                FirstActivity.getTimer(activity).cancel();
                FirstActivity.goNext(activity);
            }
            case 4 -> IconMakerActivity.lambda$onIconClick$2((IconMakerActivity) target, view);
            case 5 -> LedActivity.lambda$onBackColorClick$0((LedActivity) target, view);
            case 6 -> {
                // Case 6 accepts any Activity as target, not one fixed class, and opens
                // DownActivity from it.
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, DownActivity.class);
                activity.startActivity(new Intent(intent));
            }
            case 7 -> PictureHideActivity.lambda$onHideClick$0((PictureHideActivity) target, view);
            case 8 -> PictureUrlActivity.dispatchCopyClick((PictureUrlActivity) target, view);
            case 9 -> {
                SgameImageActivity activity = ((SgameImageActivity$1) target).this$0;
                // Uses the activity's context field as the Intent's source and starts DownActivity
                // with no extras.
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
            }
            // Here target is the dialog itself rather than an activity.
            case 10 -> HomeTwoAdapter.closeDialog((AlertDialog) target, view);
            // Any index above 10, or a negative one, lands here and casts target to ThreeFragment.
            default -> ThreeFragment.dispatchMenuClick((ThreeFragment) target, view);
        }
    }
}
