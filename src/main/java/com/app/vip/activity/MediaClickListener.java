/*
 * Handles two clicks by type. Type 0 passes a DialogConsumer for the stored string to
 * StorageUtils.runWithPermission, using the activity two owners up from the ExpressResultCallback.
 * Any other type hands a MusicKgActivity, a MediaPlayer and the view to onKgPlayClick.
 */
package com.app.vip.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.bramerel.vip.utils.StorageUtils;

public final class MediaClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final Object source;

    public MediaClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExpressResultCallback expressResultCallback = (ExpressResultCallback) this.source;
                StorageUtils.runWithPermission(expressResultCallback.owner.owner, new DialogConsumer(expressResultCallback, (String) this.data, 1));
                return;
            default:
                MusicKgActivity.onKgPlayClick((MusicKgActivity) this.source, (MediaPlayer) this.data, view);
                return;
        }
    }
}
