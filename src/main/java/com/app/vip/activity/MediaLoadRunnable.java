/*
 * Runnable with two jobs selected by caseId. In case 0 it checks the first element of a String
 * array for a marker, and only on a match does it do the following: call KeyboardHider.hide on the
 * binding root, make the linear view visible, show a toast, set the video URL, start playback, and
 * bind two buttons to listeners that receive the raw URL. Any other caseId passes an LrcView and
 * two File objects to LrcView.loadLrc. owner, data and url are loosely typed and reinterpreted per
 * branch.
 */
package com.app.vip.activity;

import android.widget.Toast;
import android.view.View;

import androidx.appcompat.widget.KeyboardHider;

import com.dorsalio.vip.databinding.ActivityShortVideo1Binding;
import com.bramerel.vip.utils.ImageUrlBuilder;

import java.io.File;
import java.io.Serializable;

import me.wcy.lrcview.LrcView;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Multi-type runnable.
 * Case 0: If the first entry matches, shows the video panel in ShortVideoActivity and starts playback.
 * Default: Loads LRC files into an LrcView.
 */
public final class MediaLoadRunnable implements Runnable {

    public final int caseId;

    public final Object owner;

    public final java.io.Serializable data;

    public final Object url;

    public MediaLoadRunnable(Object owner, java.io.Serializable data, Object url, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.data = data;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {  // ShortVideoActivity - show and play video
                ShortVideoCallback itemOwner = (ShortVideoCallback) owner;
                // If the first element lacks the marker, nothing happens. An empty array throws
                // ArrayIndexOutOfBoundsException, and a null first element throws
                // NullPointerException.
                if (((String[]) data)[0].contains(ShortVideoCallback.decodeHexXor("6f6c7e7279"))) {
                    ShortVideoActivity$1 videoCallback = itemOwner.owner;
                    KeyboardHider.hide(((ActivityShortVideo1Binding) videoCallback.this$0.binding)
                            .getRoot());
                    ShortVideoActivity activity = videoCallback.this$0;
                    activity.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText(activity.context, ShortVideoCallback.decodeHexXor("f13c77360b7d051d6b061c66"), Toast.LENGTH_SHORT)
                            .show();
                    BaseVideoView videoview = activity.binding.videoview;
                    String prefix = ShortVideoCallback.decodeHexXor("716f7377");
                    String removed = ShortVideoCallback.decodeHexXor("45");
                    String videoUrl = (String) url;
                    // The played URL is a prefix plus url with every occurrence of one substring
                    // removed, passed through ImageUrlBuilder.buildUrl. The two buttons below get
                    // the unmodified url instead.
                    videoview.setUrl(ImageUrlBuilder.buildUrl(prefix + videoUrl.replace(removed, "")));
                    activity.binding.videoview.start();
                    activity.binding.button1
                            .setOnClickListener(new CopyTextClickListener(itemOwner, videoUrl));
                    activity.binding.button2
                            .setOnClickListener(new ExpressOnClickListener(itemOwner, videoUrl));
                }
                break;
            }
            default: {  // LrcView - load lyrics
                File file = (File) url;
                // In this branch both data and url must be File objects.
                LrcView.loadLrc((LrcView) owner, (File) data, file);
                break;
            }
        }
    }
}
