/*
 * Starts DownActivity on click, launching through holder.owner.activity while building the Intent
 * from the separately passed activity.
 */
package com.app.vip.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

// Opens DownActivity when clicked.
public final class DownloadClickListener implements View.OnClickListener {

    public final SearchResultCallback holder;
    public final Activity activity;

    public DownloadClickListener(SearchResultCallback holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        holder.owner.activity.startActivity(new Intent(activity, DownActivity.class));
    }
}
