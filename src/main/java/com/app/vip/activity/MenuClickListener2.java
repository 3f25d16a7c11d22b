/*
 * Click listener that picks one of seven actions by index. Index 0 opens the downloads screen from
 * the avatar screen, and indexes 1 to 5 forward the click to a static or instance handler on a
 * specific activity. Any other index dismisses the AlertDialog given as owner. Owner is cast to
 * the type its branch needs, so index and owner must be created together.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class MenuClickListener2 implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public MenuClickListener2(Object owner, int index) { this.index = index; this.owner = owner; }

    @Override public final void onClick(View view) {
        switch (index) {
            case 0: {
                AvatarTwoActivity activity = ((AvatarTwoActivity$2) owner).this$0;
                Context context = activity.context;
                // Starts DownActivity using the avatar screen's stored context.
                activity.startActivity(new Intent(context, DownActivity.class));
                break;
            }
            case 1:
                FirstActivity.exitApp((FirstActivity) owner, view); break;
            case 2:
                PictureClarityActivity.onPickClick((PictureClarityActivity) owner, view); break;
            case 3:
                PictureUrlActivity.dispatchBackClick((PictureUrlActivity) owner, view); break;
            case 4:
                RelationActivity.onBackClick((RelationActivity) owner, view); break;
            case 5:
                ((ShortVideoTestActivity) owner).openDownloads(view); break;
            default:
                ((AlertDialog) owner).dismiss(); break;
        }
    }
}
