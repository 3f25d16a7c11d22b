/*
 * Routes a click by kind. Kind 9 goes to a static handler on WallpaperSearchActivity. Every other
 * kind unwraps a WallpaperTwoActivity$3 target to its outer activity and starts DownActivity from
 * there. The target's runtime type must match the branch its kind selects.
 */
package com.google.android.material.textfield;

import android.content.Intent;
import android.view.View;

import com.app.vip.activity.DownActivity;
import com.app.vip.activity.WallpaperSearchActivity;
import com.app.vip.activity.WallpaperTwoActivity;
import com.app.vip.activity.WallpaperTwoActivity$3;

/** Kind 9 leaves the wallpaper search; any other kind opens the download list from a wallpaper snackbar. */
public final class BackDownloadsClickListener implements View.OnClickListener {
    /**
     * The target is cast in onClick according to kind, so a mismatched kind and target pair throws
     * ClassCastException on click.
     */
    public final Object target;
    public final int kind;

    public BackDownloadsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                WallpaperSearchActivity.onBackClick((WallpaperSearchActivity) target, view);
                return;
            default: {
                // this$0 is the WallpaperTwoActivity that owns the inner target, and it starts the
                // screen.
                WallpaperTwoActivity activity = ((WallpaperTwoActivity$3) target).this$0;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            }
        }
    }
}
