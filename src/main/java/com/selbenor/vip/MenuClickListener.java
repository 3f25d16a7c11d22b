package com.selbenor.vip;

import android.view.View;

import com.app.vip.activity.PlacardActivity;
import com.dorsalio.vip.movie.activity.MovieActivity;

// Button click of the sign maker (5) and the film screen's search (any other index).
public final class MenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public MenuClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Only 5 is the sign maker. Any other index, used or not, needs a MovieActivity target.
        switch (index) {
            case 5: PlacardActivity.callGeneratePlacard((PlacardActivity) target, v); break;
            default: MovieActivity.invokeSearchClick((MovieActivity) target, v); break;
        }
    }
}
