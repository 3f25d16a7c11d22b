/*
 * Sends a click to one of six activity handlers by index, casting the stored context back to that
 * activity; any other index starts DownActivity from the context instead.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Indexes 0 through 5 require the context to be the matching activity, otherwise the cast
     * throws.
     */
    public final int index;
    public final Context context;

    public NavClickListener(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0 : ExtractAudioActivity.onViewClick((ExtractAudioActivity) context,view); break;
            case 1 : ((HistoryActivity) context).onFabClick(view); break;
            case 2 : LanzouFolderActivity.onViewClick ((LanzouFolderActivity) context,view); break;
            case 3 : MusicKgActivity.onViewClick ((MusicKgActivity) context,view); break;
            case 4 : ((SgameImageActivity) context).onBackClick(view); break;
            case 5 : VideoParseActivity.onViewClick ((VideoParseActivity) context,view); break;
            default:
                context.startActivity(new Intent(context,DownActivity.class));
        }
    }
}
