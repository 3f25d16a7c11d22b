/*
 * Forwards a click to one of nine handlers spread across several activities and two fragments,
 * selected by switchKey, with target cast to the class that key expects. Key 3 is the only branch
 * that acts inline: it opens DownActivity from whatever Activity the target is.
 */
package com.app.vip.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.vip.fragment.FourFragment;
import com.app.vip.fragment.ThreeFragment;

public final class NavigationClickListener implements android.view.View.OnClickListener {

    public final int switchKey;
    public final Object target;

    public NavigationClickListener(Object target, int switchKey) {
        this.switchKey = switchKey;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchKey) {
            case 0:
                DrawActivity.redo((DrawActivity) this.target, view);
                return;
            case 1:
                FloatTimeActivity.onBackClick((FloatTimeActivity) this.target, view);
                return;
            case 2:
                IconMakerActivity.handleClick((IconMakerActivity) this.target, view);
                return;
            case 3:
                Activity activity = (Activity) this.target;
                // The outer Intent is a copy of the inner one, so the intent started is equivalent
                // to the one built for DownActivity.
                activity.startActivity(new Intent(new Intent(activity, DownActivity.class)));
                return;
            case 4:
                ScreenActivity.onColorCycleClick((ScreenActivity) this.target, view);
                return;
            case 5:
                ((SgameInfoActivity) this.target).onBackPressed();
                return;
            case 6:
                ((ShortVideoTestActivity) this.target).onBackClick(view);
                return;
            case 7:
                ((FourFragment) this.target).openDownloads(view);
                return;
            // Key 8 and any value outside 0 to 7 reach ThreeFragment.
            default:
                ThreeFragment.dispatchDownClick((ThreeFragment) this.target, view);
                return;
        }
    }
}
