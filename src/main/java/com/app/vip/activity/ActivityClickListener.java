/*
 * Sends a click to one of eight handlers on different screens. The handler is chosen by the
 * integer given at construction, and the stored object is cast to the type that case expects. The
 * constructor's pair must therefore match, or onClick throws ClassCastException.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsalio.vip.music.activity.MusicActivity;

/**
 * 多个页面共用的点击监听器，按类型分派到对应的处理方法
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final Object 目标Activity;
    public final int id;

    public ActivityClickListener(Object activityInstance,
                          int kind) {
        this.id = kind;
        this.目标Activity = activityInstance;
    }

    @Override
    public final void onClick(View view) {
        AvatarTwoActivity activity;
        // Any id outside 0 to 6 reaches the default branch and treats the target as a
        // MusicActivity; for example, id 9 runs onSearchClick.
        switch (id) {

            case 0:
                AppDetailsActivity.onBackClick((AppDetailsActivity) 目标Activity, view);
                break;
            case 1:
                // For case 1 the target is an AvatarTwoActivity$3. DownActivity is started from
                // the activity held in its this$0 field, using that activity's context.
                AvatarTwoActivity$3 avatarFragment$1 = (AvatarTwoActivity$3) 目标Activity;
                avatarFragment$1.getClass();
                activity = avatarFragment$1.this$0;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                break;
            case 2:
                BrowserActivity.hideSwitchLayout((BrowserActivity) 目标Activity, view);
                break;
            case 3:
                DrawActivity.selectEraserMode((DrawActivity) 目标Activity, view);
                break;
            case 4:
                JsonFormatActivity.onCopyClick((JsonFormatActivity) 目标Activity, view);
                break;
            case 5:
                // Case 5 expects the target to be an ActivityResultLauncher itself rather than an
                // activity.
                PictureGreyActivity.launchPicker((ActivityResultLauncher) 目标Activity, view);
                break;
            case 6:
                VideoParseActivity.onBackClick((VideoParseActivity) 目标Activity, view);
                break;
            default:
                MusicActivity.onSearchClick((MusicActivity) 目标Activity, view);
                break;
        }
    }
}
