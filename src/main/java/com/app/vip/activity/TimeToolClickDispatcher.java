/*
 * Routes a click to one of five BaseActivity screens chosen by caseIndex, casting target to that
 * screen and passing the view on.
 */
package com.app.vip.activity;

import android.view.View;

import com.dorsalio.vip.base.BaseActivity;

// Routes a click to the handler selected by caseIndex.
public final class TimeToolClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Must be the activity type that caseIndex names, or the cast in onClick throws
     * ClassCastException.
     */
    public final BaseActivity target;

    public TimeToolClickDispatcher(BaseActivity target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> MorseActivity.lambda$bindViewModel$10((MorseActivity) target, view);
            case 1 -> MyCollectionActivity.lambda$onFeatureEntryClick$0((MyCollectionActivity) target, view);
            case 2 -> ((ShortVideoActivity) target).onParseClick(view);
            case 3 -> TimeActivity.lambda$onAddTimeClick$0((TimeActivity) target, view);
            // Indices other than 0 to 3 fall through to WordBoardActivity.
            default -> WordBoardActivity.lambda$onBackColorClick$0((WordBoardActivity) target, view);
        }
    }
}
