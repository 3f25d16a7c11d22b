/*
 * Starts a video in another app when a dialog button is clicked. Kind 1 hands the details screen
 * its episode map together with the clicked view. Every other kind builds the view intent here:
 * the action and MIME type come from decode calls on VideoParseBrowserActivity$2, and the play URL
 * comes from a parse result. Both target and data are untyped and are cast per kind.
 */
package com.google.android.material.snackbar;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.vip.activity.MovieDetailsActivity;
import com.app.vip.activity.ParseModels;
import com.app.vip.activity.VideoParseBrowserActivity;
import com.app.vip.activity.VideoParseBrowserActivity$2;

import java.util.HashMap;

/** The negative button of an episode or parse result dialog: opens the video in another app. */
public final class OpenExternallyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public OpenExternallyClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // For kind 1, target must be a MovieDetailsActivity and data a HashMap, or the
                // casts throw.
                MovieDetailsActivity.openInExternalApp((MovieDetailsActivity) target, (HashMap) data, view);
                return;
            default: {
                // The target is the inner object, and this$0 is the activity that owns it and
                // starts the intent.
                VideoParseBrowserActivity activity = ((VideoParseBrowserActivity$2) target).this$0;
                // Any failure is printed and swallowed, so the click does not crash. Examples are
                // a null play URL, which makes Uri.parse throw, or no app handling the intent.
                try {
                    Intent intent = new Intent();
                    // The action string here and the MIME type below are produced at click time by
                    // VideoParseBrowserActivity$2.decode.
                    intent.setAction(VideoParseBrowserActivity$2.decode(""));
                    intent.setDataAndType(Uri.parse(((ParseModels.ParseResult) data).getPlayUrl()), VideoParseBrowserActivity$2.decode(""));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
