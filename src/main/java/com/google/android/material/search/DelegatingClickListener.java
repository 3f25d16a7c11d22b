/*
 * Forwards a view click to one of ten handlers picked by kind, with a banner handler as the
 * fallback, casting target to the type the chosen branch expects. Kind 0 clears the search view's
 * text and refocuses it, and kind 8 hands the clicked view to an image picker launcher. The other
 * kinds go back or call an activity's or dialog's handler with the clicked view.
 */
package com.google.android.material.search;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.selbenor.vip.ConsumerItemFunc;
import com.app.vip.activity.AvatarOneActivity;
import com.app.vip.activity.BrainsActivity;
import com.app.vip.activity.FontSizeActivity;
import com.app.vip.activity.IdCardActivity;
import com.app.vip.activity.LrcSearchActivity;
import com.app.vip.activity.PictureColorMakeActivity;
import com.app.vip.activity.PictureWaterActivity;
import com.app.vip.activity.RandomActivity;
import com.dorsalio.vip.adapter.BannerAdapter;

import bean.Banner;

/** Click listener that forwards the click to the handler selected by {@code kind}. */
public final class DelegatingClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public DelegatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any kind outside 0 to 9 falls to the default, which treats target as a
        // Banner.
        switch (kind) {
            // The text is cleared before focus is requested, so the field regains focus with an
            // empty query.
            case 0:
                ((SearchView) target).clearText();
                ((SearchView) target).requestFocusAndShowKeyboardIfNeeded();
                return;
            case 1:
                ConsumerItemFunc.onDialogViewClick((AlertDialog) target, v);
                return;
            // Kinds 2, 3 and 6 all turn the click into the activity's back press and ignore the
            // clicked view.
            case 2:
                ((AvatarOneActivity) target).onBackPressed();
                return;
            case 3:
                ((BrainsActivity) target).onBackPressed();
                return;
            case 4:
                FontSizeActivity.onViewClick((FontSizeActivity) target, v);
                return;
            case 5:
                IdCardActivity.onQueryClick((IdCardActivity) target, v);
                return;
            case 6:
                ((LrcSearchActivity) target).onBackPressed();
                return;
            case 7:
                PictureColorMakeActivity.onViewClick((PictureColorMakeActivity) target, v);
                return;
            // Here target is an ActivityResultLauncher rather than an activity, and it is passed
            // on as a raw type.
            case 8:
                PictureWaterActivity.launchImagePicker((ActivityResultLauncher) target, v);
                return;
            case 9:
                RandomActivity.invokeClearClick((RandomActivity) target, v);
                return;
            default:
                BannerAdapter.onBannerClick((Banner) target, v);
                return;
        }
    }
}
