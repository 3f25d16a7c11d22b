/*
 * Runs one deferred action chosen by kind, casting the shared target to the type that kind
 * expects. Kind 0 starts a search view enter animation, kind 1 syncs a dropdown end icon with its
 * popup, and any other kind saves a drawing.
 */
package com.google.android.material.search;

import android.animation.AnimatorSet;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.app.vip.activity.DrawActivity;

/** Runnable that performs the action selected by {@code kind}. */
public final class DeferredActionRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // If target's type does not match kind, the cast throws ClassCastException when run is
        // called.
        switch(kind) {
            case 0:
                SearchViewAnimationHelper controller = (SearchViewAnimationHelper) target;
                AnimatorSet showFromBottomAnimator = controller.getTranslateAnimatorSet(true);
                // The listener is added before start(), so it receives the set's start and end
                // callbacks.
                showFromBottomAnimator.addListener(new SearchViewEnterListener(controller));
                showFromBottomAnimator.start();
                return;
            case 1:
                DropdownMenuEndIconDelegate helper = (DropdownMenuEndIconDelegate) target;
                boolean bIsPopupShowing = helper.autoCompleteTextView.isPopupShowing();
                helper.setEndIconChecked(bIsPopupShowing);
                helper.dropdownPopupDirty = bIsPopupShowing;
                return;
            default:
                DrawActivity.saveDrawing((DrawActivity) target);
                return;
        }
    }
}
