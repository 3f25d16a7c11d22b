/*
 * Click handler whose behavior is picked by type: type 0 opens the URL configured under
 * NOTICE_BUTTON3_URL from a BaseActivity, and any other type loads data for a media item in a
 * MusicActivity. target and value are cast to different classes per type, so the caller must pass
 * matching objects or onClick throws ClassCastException.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selbenor.vip.ResourceRegistry;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.activity.MusicActivity$2;
import com.bramerel.vip.utils.AppConfig.DataKey;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object value;

    public ActionClickListener(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // On success the dialog in value stays open; it is dismissed only when
                // startActivity throws, for example when no activity handles the intent.
                Activity activity = (BaseActivity) target;
                try {
                    activity.startActivity(new Intent().setAction(DialogUtils.decodeString("6a0a0f131803084f42021f140e1f5f4a0712180304457d1a0917")).setData(Uri.parse(ResourceRegistry.getRes(DataKey.NOTICE_BUTTON3_URL))));
                } catch (Exception e) {
                    e.printStackTrace();
                    ((AlertDialog) value).dismiss();
                    return;
                }
                return;
            default:
                // The MusicActivity is read from the this$0 field of target; its context, its
                // sheet layout and the activity itself go to fetchData, with the media id taken
                // from value's description.
                MusicActivity musicActivity = ((MusicActivity$2) target).this$0;
                com.dorsalio.vip.utils.DialogUtils.fetchData(musicActivity.context, ((MediaMetadataCompat) value).getDescription().getMediaId(), musicActivity.binding.sheetLayout, musicActivity);
                return;
        }
    }
}
