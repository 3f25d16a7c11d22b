/*
 * Copies a parsed result's URL to the system clipboard on click, then shows a short toast from the
 * owner's context. Exceptions from the service lookup, the copy or the toast are caught and
 * printed, so a failure never reaches the click dispatcher.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class ClipboardCopyListener implements View.OnClickListener {public final VideoParseActivity$3 owner;public final com.app.vip.activity.ParseModels.ParseResult source;public ClipboardCopyListener(final VideoParseActivity$3 owner,ParseModels.ParseResult source){this.owner=owner;this.source=source;}@Override  // android.view.View.OnClickListener
    public final void onClick(View v) {com.app.vip.activity.ParseModels.ParseResult source=this.source;VideoParseActivity$3 videoParseActivity$3=this.owner;videoParseActivity$3.getClass();
            // The same decoded string serves as the system service name and as the clip's label.
            try {
                ((ClipboardManager) v.getContext()
                    .getSystemService(VideoParseActivity$3.stringDecrypt("0f666c707b64677a7f"))).setPrimaryClip( 
                    ClipData.newPlainText(VideoParseActivity$3.stringDecrypt("0f666c707b64677a7f"), source.getUrl()));
                Toast.makeText(videoParseActivity$3.outer.context,
                    VideoParseActivity$3.stringDecrypt("8928400104573907711c067c"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
