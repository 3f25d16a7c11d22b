/*
 * Routes one click listener class to one of several activities' click handlers, chosen by an
 * integer code fixed at construction. The activity is stored as its base type and cast back in
 * onClick according to type, so the activity and code given to the constructor must belong
 * together.
 */
package com.app.vip.activity;

import android.view.View;

import com.dorsalio.vip.base.BaseActivity;

public final class ActivityClickListener5 implements View.OnClickListener {

    public final BaseActivity activity;
    /**
     * Codes 0 through 7 each pick a named activity; every other value, negative ones included,
     * falls to the default branch.
     */
    public final int type;

    public ActivityClickListener5(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 : ((BilibiliCoverActivity) activity).onSaveClicked(view); break;
            case 1 : DebugActivity.onViewClick ((DebugActivity) activity,view); break;
            case 2 : FolderCleanActivity.onViewClick ((FolderCleanActivity) activity,view); break;
            case 3 : MorseActivity.onViewClick ((MorseActivity) activity,view); break;
            case 4 : MyCollectionActivity.onViewClick ((MyCollectionActivity) activity,view); break;
            case 5 : PictureColorActivity.onViewClick ((PictureColorActivity) activity,view); break;
            case 6 : ((ShortVideoActivity) activity).onBackClick(view); break;
            case 7 : TextReplaceActivity.onViewClick ((TextReplaceActivity) activity,view); break;
            // If the stored activity does not match the chosen code, the cast here or in the cases
            // above throws ClassCastException.
            default : VideoParseBrowserActivity.onViewClick ((VideoParseBrowserActivity) activity,view); break;
        }
    }
}
