/*
 * Lets one listener class serve click actions from eight activities. The creator passes an
 * activity and a case number, and onClick casts the activity to the type that case expects and
 * forwards the clicked view to that activity's handler.
 */
package com.app.vip.activity;

import android.view.View;

import com.dorsalio.vip.base.BaseActivity;

// Routes a click to the handler selected by caseIndex.
public final class BaseActivityClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls to the SpecialTextActivity
     * branch.
     */
    public final int caseIndex;
    /**
     * Each branch casts this, and the cast throws ClassCastException if it is not the activity
     * type that caseIndex names, so both constructor arguments must be chosen as a pair.
     */
    public final BaseActivity target;

    public BaseActivityClickDispatcher(BaseActivity target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            // Case 0 runs the activity's own back handling and ignores the clicked view.
            case 0 -> ((AbbreviationActivity) target).onBackPressed();
            case 1 -> BrowserActivity.goBack((BrowserActivity) target, view);
            case 2 -> DownActivity.lambda$onDownloadBtnClick$3((DownActivity) target, view);
            case 3 -> JsonFormatActivity.lambda$onResultReady$2((JsonFormatActivity) target, view);
            case 4 -> LuckyWheelActivity.lambda$initSafeAreaListeners$0((LuckyWheelActivity) target, view);
            case 5 -> PictureCompressActivity.lambda$initListeners$0((PictureCompressActivity) target, view);
            case 6 -> PictureSketchActivity.lambda$displaySketch$3((PictureSketchActivity) target, view);
            default -> SpecialTextActivity.lambda$onInputSubmitted$3((SpecialTextActivity) target, view);
        }
    }
}
