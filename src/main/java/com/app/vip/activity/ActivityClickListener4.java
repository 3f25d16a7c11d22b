/*
 * Routes a click to one of eight activity handlers, chosen by an integer fixed at construction.
 * The activity field is cast to the concrete type that key expects, so each key must be paired
 * with the matching activity or the cast throws ClassCastException.
 */
package com.app.vip.activity;

import android.view.View;

import com.dorsalio.vip.base.BaseActivity;

public final class ActivityClickListener4 implements android.view.View.OnClickListener {

    public final int switch_key;
    public final BaseActivity activity;

    public ActivityClickListener4(BaseActivity baseActivity, int i) {
        this.switch_key = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Keys 0 through 6 each pick a handler explicitly. Any other value, including a negative
        // one, falls to the WallpaperOneActivity branch.
        switch (this.switch_key) {
            case 0:
                ((AvatarDetailsActivity) this.activity).onBackPressed();
                return;
            case 1:
                DownActivity.handleClick((DownActivity) this.activity, view);
                return;
            case 2:
                JsonFormatActivity.onClearClick((JsonFormatActivity) this.activity, view);
                return;
            case 3:
                PictureGreyActivity.handleClick((PictureGreyActivity) this.activity, view);
                return;
            case 4:
                ((RandomBeautiesActivity) this.activity).handleBeauties(view);
                return;
            case 5:
                SpecialTextActivity.copyToClipboard((SpecialTextActivity) this.activity, view);
                return;
            case 6:
                ((TranslationActivity) this.activity).showToLanguages(view);
                return;
            default:
                WallpaperOneActivity.handleClick((WallpaperOneActivity) this.activity, view);
                return;
        }
    }
}
