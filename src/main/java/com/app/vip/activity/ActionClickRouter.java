package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsalio.vip.widget.ColorPickerDialog;

/**
 * Mode values 0 to 9 select a screen; every other value treats the target as a ColorPickerDialog.
 */
public final class ActionClickRouter implements View.OnClickListener {
    // 路由标识：0=AtlasParseActivity$5(打开下载页), 1=AvatarMakeActivity, 2=BilibiliCoverActivity, 3=DayReadActivity, 4=ExpressActivity, 5=MorseActivity, 6=PictureColorActivity, 7=QqBindActivity, 8=WallpaperTwoActivity, 9=WordBoardActivity, 其他=ColorPickerDialog
    public final int mode;

    public final Object target;

    public ActionClickRouter(Object obj, int routeMode) {
        this.mode = routeMode;

        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // 前往下载页面
                AtlasParseActivity$5 host = (AtlasParseActivity$5) target;

                AtlasParseActivity$5 jumpToDown = host;

                AtlasParseActivity activity = jumpToDown.this$0;

                Context context = activity.context;

                // Uses the activity's stored context for the Intent but starts from the activity
                // itself, so no new-task flag is needed.
                activity.startActivity(new Intent(context, DownActivity.class));
                break;
            }
            case 1: {
                // Mode 1 expects a launcher rather than an activity as the target.
                ActivityResultLauncher launcher = (ActivityResultLauncher) target;

                AvatarMakeActivity.onLaunchClick(launcher, view);
                break;
            }
            case 2: {
                BilibiliCoverActivity activity = (BilibiliCoverActivity) target;

                activity.goBack(view);
                break;
            }
            case 3: {
                DayReadActivity activity = (DayReadActivity) target;

                DayReadActivity.onBackClick(activity, view);
                break;
            }
            case 4: {
                ExpressActivity activity = (ExpressActivity) target;

                ExpressActivity.onPasteClick(activity, view);
                break;
            }
            case 5: {
                MorseActivity activity = (MorseActivity) target;

                MorseActivity.onBackClick(activity, view);
                break;
            }
            case 6: {
                PictureColorActivity activity = (PictureColorActivity) target;

                PictureColorActivity.onSaveClick(activity, view);
                break;
            }
            case 7: {
                QqBindActivity activity = (QqBindActivity) target;

                QqBindActivity.onButtonClick(activity, view);
                break;
            }
            case 8: {
                WallpaperTwoActivity activity = (WallpaperTwoActivity) target;

                WallpaperTwoActivity.onNavigateClick(activity, view);
                break;
            }
            case 9: {
                WordBoardActivity activity = (WordBoardActivity) target;

                WordBoardActivity.onNavigateBack(activity, view);
                break;
            }
            default: {
                ColorPickerDialog dialog = (ColorPickerDialog) target;

                ColorPickerDialog.onButtonClick(dialog, view);
                break;
            }
        }
    }
}
