/*
 * Click listener that routes each click to a handler on one of eight activity types, picked by an
 * index fixed at construction. Most branches pass the cast activity and the clicked view to a
 * static method on that activity class. Index 4 instead calls the activity's back handling.
 */
package com.app.vip.activity;

import android.view.View;

import com.dorsalio.vip.base.BaseActivity;

/**
 * Forwards view clicks to the activity selected by {@code index}.
 */
public final class ActivityNavClickListener implements android.view.View.OnClickListener {

    public final int index;

    public final BaseActivity activity;

    public ActivityNavClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 6 each map to one activity type, and every other value, negative included,
        // falls to WordBoardActivity. The activity given to the constructor must match the type
        // for its index, or the cast throws ClassCastException on click.
        switch (index) {
            case 0:
                AppManagerActivity.onClickManager((AppManagerActivity) activity, view);
                break;
            case 1:
                FontSizeActivity.onFontSizeClick((FontSizeActivity) activity, view);
                break;
            case 2:
                IdCardActivity.onClearClick((IdCardActivity) activity, view);
                break;
            case 3:
                MusicNetEaseActivity.onNetEaseClick((MusicNetEaseActivity) activity, view);
                break;
            // This is the only branch that ignores the view; it just calls onBackPressed on the
            // NewsActivity.
            case 4:
                ((NewsActivity) activity).onBackPressed();
                break;
            case 5:
                PictureColorMakeActivity.onColorMakeClick((PictureColorMakeActivity) activity, view);
                break;
            case 6:
                TimeActivity.onColorClick((TimeActivity) activity, view);
                break;
            default:
                WordBoardActivity.onShowClick((WordBoardActivity) activity, view);
                break;
        }
    }
}
