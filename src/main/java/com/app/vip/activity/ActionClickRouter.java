/*
 * Routes one click to one of eleven handlers, chosen by the integer given at construction, so a
 * single listener class can serve many screens. The constructor stores the host object and the
 * mode. onClick casts the stored target to the type that mode expects and calls that screen's
 * handler with the clicked view.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsalio.vip.widget.ColorPickerDialog;

public final class ActionClickRouter implements View.OnClickListener {
    // 路由标识：0=AtlasParseActivity$5(打开下载页), 1=AvatarMakeActivity, 2=BilibiliCoverActivity, 3=DayReadActivity, 4=ExpressActivity, 5=MorseActivity, 6=PictureColorActivity, 7=QqBindActivity, 8=WallpaperTwoActivity, 9=WordBoardActivity, 其他=ColorPickerDialog
    public final int mode;

    /**
     * Held as Object, so its real type must match mode; a mismatch only surfaces as a
     * ClassCastException when the view is clicked.
     */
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
                AtlasParseActivity activity = ((AtlasParseActivity$5) target).this$0;

                Context context = activity.context;

                // Mode 0 does not delegate to a static handler. It reaches through the inner
                // object's this$0 to the enclosing activity and launches DownActivity itself,
                // using that activity's context field.
                activity.startActivity(new Intent(context, DownActivity.class));
                break;
            }
            case 1: {
                // Here the target is an ActivityResultLauncher rather than an activity, and the
                // raw cast drops its generic type.
                AvatarMakeActivity.onLaunchClick((ActivityResultLauncher) target, view);
                break;
            }
            case 2: {
                ((BilibiliCoverActivity) target).goBack(view);
                break;
            }
            case 3: {
                DayReadActivity.onBackClick((DayReadActivity) target, view);
                break;
            }
            case 4: {
                ExpressActivity.onPasteClick((ExpressActivity) target, view);
                break;
            }
            case 5: {
                MorseActivity.onBackClick((MorseActivity) target, view);
                break;
            }
            case 6: {
                PictureColorActivity.onSaveClick((PictureColorActivity) target, view);
                break;
            }
            case 7: {
                QqBindActivity.onButtonClick((QqBindActivity) target, view);
                break;
            }
            case 8: {
                WallpaperTwoActivity.onNavigateClick((WallpaperTwoActivity) target, view);
                break;
            }
            case 9: {
                WordBoardActivity.onNavigateBack((WordBoardActivity) target, view);
                break;
            }
            // Every mode outside 0 to 9, negatives included, lands here. An unexpected mode
            // therefore fails as a cast to ColorPickerDialog.
            default: {
                ColorPickerDialog.onButtonClick((ColorPickerDialog) target, view);
                break;
            }
        }
    }
}
