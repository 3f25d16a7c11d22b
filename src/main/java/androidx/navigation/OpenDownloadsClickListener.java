/*
 * Opens the download list screen when the snackbar action is tapped, starting DownActivity from
 * the wallpaper search activity.
 */
package androidx.navigation;

import android.content.Intent;
import android.view.View;

import com.app.vip.activity.DownActivity;
import com.app.vip.activity.WallpaperSearchActivity;
import com.app.vip.activity.WallpaperSearchActivity$3;

/** The action of the wallpaper search's download snackbar: opens the download list. */
public final class OpenDownloadsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OpenDownloadsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // target must be the search screen's WallpaperSearchActivity$3 callback, and kind is not
        // read; its this$0 field is the activity that starts the new screen.
        WallpaperSearchActivity activity = ((WallpaperSearchActivity$3) target).this$0;
        // The activity's context field, not the clicked view, supplies the Intent's context.
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }
}
