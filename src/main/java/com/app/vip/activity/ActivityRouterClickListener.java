/*
 * Dispatches a click to one of ten screen actions, picked by the kind given at construction. Most
 * cases hand the cast target and the clicked view to a method on the matching activity. Case 8
 * opens DownActivity directly, and any unmatched kind dismisses a bottom sheet. Because every case
 * casts the target, the kind and the target's type must always be paired correctly when the
 * listener is built.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorsalio.vip.music.activity.MusicActivity;

public final class ActivityRouterClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    /**
     * Activity, inner callback or dialog that the action uses; its runtime type must match what
     * the case for kind casts to.
     */
    public final Object target;

    public ActivityRouterClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MusicNetEaseActivity.onButtonClick((MusicNetEaseActivity) this.target, view);
                return;
            // Cases 1, 5, 6 and 7 call instance methods on the target rather than static helpers,
            // but the contract is the same.
            case 1:
                ((PhoneAttributionActivity) this.target).onCopyClicked(view);
                return;
            case 2:
                PictureCompressActivity.onButtonClick((PictureCompressActivity) this.target, view);
                return;
            case 3:
                PictureSketchActivity.onBackClick((PictureSketchActivity) this.target, view);
                return;
            case 4:
                PlacardActivity.callGoBack((PlacardActivity) this.target, view);
                return;
            case 5:
                ((RandomBeautiesActivity) this.target).handleBack(view);
                return;
            case 6:
                ((SearchPictureActivity) this.target).openDownloadPage(view);
                return;
            case 7:
                ((TranslationActivity) this.target).copyResult(view);
                return;
            case 8:
                // Gets the outer activity from the callback's this$0 field and starts DownActivity
                // with that activity's context.
                WallpaperTwoActivity wallpaperActivity = ((WallpaperTwoActivity$5) this.target).this$0;
                wallpaperActivity.startActivity(new Intent(wallpaperActivity.context, (Class<?>) DownActivity.class));
                return;
            // Kinds 9 and above, as well as negative ones, all land here.
            default:
                MusicActivity.dismissDialog((BottomSheetDialog) this.target, view);
                return;
        }
    }
}
