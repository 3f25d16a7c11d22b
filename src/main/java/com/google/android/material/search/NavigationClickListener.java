/*
 * Forwards a view click to a handler picked by kind, casting target to the type that branch
 * expects. MovieSearchActivity is the fallback for every kind outside 0 to 8. Kind 0 hides the
 * search view, kind 1 goes back, and kind 3 opens DownActivity through the owner chain of an
 * ExpressResultCallback. The other kinds pass the clicked view to an activity's handler.
 */
package com.google.android.material.search;

import android.content.Intent;
import android.view.View;

import com.app.vip.activity.AvatarActivity;
import com.app.vip.activity.DownActivity;
import com.app.vip.activity.ExpressActivity$2;
import com.app.vip.activity.LuckyWheelActivity;
import com.app.vip.activity.PlacardActivity;
import com.app.vip.activity.RandomBeautiesActivity;
import com.app.vip.activity.SpecialTextActivity;
import com.app.vip.activity.TranslationActivity;
import com.app.vip.activity.ExpressResultCallback;
import com.dorsalio.vip.movie.activity.MovieSearchActivity;

/** Click listener that forwards the click to the handler selected by {@code kind}. */
public final class NavigationClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any kind outside 0 to 8, negatives included, reaches the default branch.
        switch (kind) {
            case 0:
                ((SearchView) target).hide();
                return;
            case 1:
                ((AvatarActivity) target).onBackPressed();
                return;
            case 2:
                DownActivity.onViewClick((DownActivity) target, v);
                return;
            case 3:
                // Here target is the ExpressResultCallback, not an activity. Its owner's owner
                // supplies both the context for the Intent and the startActivity call.
                ExpressActivity$2 expressActivity = ((ExpressResultCallback) target).owner;
                expressActivity.owner.startActivity(new Intent(expressActivity.owner.context, DownActivity.class));
                return;
            case 4:
                LuckyWheelActivity.onEditClick((LuckyWheelActivity) target, v);
                return;
            case 5:
                PlacardActivity.callShareImage((PlacardActivity) target, v);
                return;
            case 6:
                ((RandomBeautiesActivity) target).handleDownloadLong(v);
                return;
            case 7:
                SpecialTextActivity.clearInput((SpecialTextActivity) target, v);
                return;
            case 8:
                ((TranslationActivity) target).showFromLanguages(v);
                return;
            default:
                MovieSearchActivity.onViewClick((MovieSearchActivity) target, v);
                return;
        }
    }
}
