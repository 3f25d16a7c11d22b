/*
 * Routes clicks for nine actions across several FragmentActivity screens, casting target to the
 * screen that caseIndex names and forwarding the clicked view. Most branches call a static handler
 * on that class, while HistoryActivity runs its own onBackPressed.
 */
package com.app.vip.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.vip.fragment.HomeTwoFragment;

// Routes a click to the handler selected by caseIndex.
public final class FragmentActivityClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final FragmentActivity target;

    public FragmentActivityClickDispatcher(FragmentActivity target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> AppDetailsActivity.onTaskClick((AppDetailsActivity) target, view);
            case 1 -> BuyerWelfareActivity.onBackClick((BuyerWelfareActivity) target, view);
            // Case 2 uses the activity's own back handling instead of a static handler, so the
            // view is unused.
            case 2 -> ((HistoryActivity) target).onBackPressed();
            case 3 -> MusicKgActivity.lambda$onVideoClick$7((MusicKgActivity) target, view);
            case 4 -> MusicSearchActivity.lambda$onNetdiskClick$0((MusicSearchActivity) target, view);
            case 5 -> PictureTextActivity.lambda$onGenerateClick$9((PictureTextActivity) target, view);
            case 6 -> Rc4Activity.lambda$onEncryptClick$3((Rc4Activity) target, view);
            case 7 -> VideoParseActivity.lambda$onVideoTypeSelected$8((VideoParseActivity) target, view);
            // Fallback for any index other than 0 to 7; unlike the other branches, it passes
            // target uncast, as a plain FragmentActivity, to HomeTwoFragment.onBackClick.
            default -> HomeTwoFragment.onBackClick(target, view);
        }
    }
}
