/*
 * Dispatches a view click to one of ten actions selected by kind, casting the stored target to the
 * type each action needs. Kinds 0 to 6 forward the click to static or instance helpers on several
 * activities, or on a result launcher. Kind 7 starts DownActivity from the enclosing
 * WallpaperSearchActivity. Kind 8 dismisses a bottom sheet, and every other value calls
 * openDownActivity on a TwoFragment.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.app.vip.fragment.TwoFragment;

public final class MultiActionClickListener4 implements View.OnClickListener {

    /**
     * kind and target must match, but nothing checks this at construction. For example, kind 8
     * with a target that is not a BottomSheetDialog fails with ClassCastException only when the
     * click arrives.
     */
    public final int kind;
    public final Object target;

    public MultiActionClickListener4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CameraWallActivity.onWallpaperClick((CameraWallActivity) target, view);
                return;
            case 1:
                ExpressActivity.onSearchClick((ExpressActivity) target, view);
                return;
            case 2:
                MiniEnglishActivity.onCopyClick((MiniEnglishActivity) target, view);
                return;
            case 3:
                PictureColorActivity.launchFilePicker((ActivityResultLauncher) target, view);
                return;
            case 4:
                QqBindActivity.onSubmitClick((QqBindActivity) target, view);
                return;
            case 5:
                ((SearchActivity) target).onSearchTextClick(view);
                return;
            case 6:
                TextReplaceActivity.onBackClick((TextReplaceActivity) target, view);
                return;
            case 7:
                WallpaperSearchActivity$1 wallpaperSearchActivity$1 =
                        (WallpaperSearchActivity$1) target;
                // The Intent is built from the outer activity's context field, while startActivity
                // is called on that same outer activity.
                Context context = wallpaperSearchActivity$1.this$0.context;
                wallpaperSearchActivity$1.this$0.startActivity(
                        new Intent(context, DownActivity.class));
                return;
            case 8:
                ((BottomSheetDialog) target).dismiss();
                return;
            default:
                ((TwoFragment) target).openDownActivity(view);
                return;
        }
    }
}
