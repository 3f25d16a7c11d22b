/*
 * Click handler whose behaviour is picked by kind, with target and payload cast to different types
 * per branch. Kind 0 opens an external view intent from a BaseActivity and dismisses the
 * AlertDialog payload only if starting it fails. Any other kind reads the MusicActivity held in
 * this$0 of a MusicActivity$2 target. It then asks DialogUtils.fetchData to load the media id of a
 * MediaMetadataCompat payload.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.activity.MusicActivity$2;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is matched explicitly; every other value falls to default, so callers must pair
        // each kind with the target and payload types its branch casts to.
        switch (kind) {
            case 0:
                Activity activity;
                activity = (BaseActivity)target;
                AlertDialog dialog;
                try {
                    Intent intent;
                    (intent = new Intent())
                            .setAction(DialogUtils.decodeString("6a0a0f131803084f42021f140e1f5f4a0712180304457d1a0917"));
                    // The data URI text comes from ResourceRegistry under GOOGLE_PLAY_KEY; the
                    // intent action is produced by DialogUtils.decodeString.
                    intent.setData(Uri.parse(com.selbenor.vip.ResourceRegistry.getText(keys.DataKey.GOOGLE_PLAY_KEY)));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On success the dialog is left open; it is dismissed only on this failure
                    // path.
                    dialog = (AlertDialog)payload;
                    dialog.dismiss();
                }
                break;
            default:
                MusicActivity musicActivity = ((MusicActivity$2)target).this$0;
                // Passes the activity's context, its sheetLayout and the activity itself along
                // with the media id from the payload's description.
                com.dorsalio.vip.utils.DialogUtils.fetchData(musicActivity.context, ((MediaMetadataCompat)payload).getDescription().getMediaId(), musicActivity.binding.sheetLayout, musicActivity);
                break;
        }
    }
}
