/*
 * Routes a view click to one of eleven handlers, chosen by the int fixed at construction. The
 * constructor stores the target object and the selector. onClick casts the target to the type that
 * the selector expects and calls that screen's handler, usually passing the clicked view. Values 0
 * to 9 each pick a specific activity handler, and every other value falls to the FourFragment
 * branch.
 */
package com.app.vip.activity;

public final class ActivityClickDispatcher implements android.view.View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int type;
    /**
     * The owner of the handler. Its runtime class must match the one the selector expects, or the
     * cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ActivityClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.type) {
            case 0:
                AtlasParseActivity$5 parseCallback = (AtlasParseActivity$5) this.target;
                // getClass() here only forces a NullPointerException when the callback is null,
                // before its outer activity is read.
                parseCallback.getClass();
                AtlasParseActivity atlasParseActivity = parseCallback.this$0;
                // Starts DownActivity from the outer activity's stored context. The clicked view
                // is not passed on in this branch.
                atlasParseActivity.startActivity(new android.content.Intent(atlasParseActivity.context, (java.lang.Class<?>) DownActivity.class));
                return;
            case 1:
                AvatarMakeActivity.onAvatarPickClick((androidx.activity.result.ActivityResultLauncher) this.target, view);
                return;
            case 2:
                ((BilibiliCoverActivity) this.target).submit(view);
                return;
            case 3:
                FolderCleanActivity.onCleanClick((FolderCleanActivity) this.target, view);
                return;
            case 4:
                MorseActivity.decodeClick((MorseActivity) this.target, view);
                return;
            case 5:
                MyCollectionActivity.onCollectionClick((MyCollectionActivity) this.target, view);
                return;
            case 6:
                PictureWaterActivity.onBackClicked((PictureWaterActivity) this.target, view);
                return;
            case 7:
                TimeActivity.onRootClick((TimeActivity) this.target, view);
                return;
            case 8:
                VideoParseBrowserActivity.onBrowserClick((VideoParseBrowserActivity) this.target, view);
                return;
            case 9:
                WordBoardActivity.onTextColorClick((WordBoardActivity) this.target, view);
                return;
            // Any selector outside 0–9, negatives included, lands here. So a wrong type shows up
            // as a ClassCastException unless the target really is a FourFragment.
            default:
                ((com.app.vip.fragment.FourFragment) this.target).openMyCollection(view);
                return;
        }
    }
}
