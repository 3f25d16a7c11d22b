/*
 * Runs on the UI thread with the string-array result that VideoUrlCallback received. If the first
 * element contains a marker, it hides the keyboard, shows the player area and a toast, and starts
 * playing an address built from url. It then binds both buttons to that url. It reaches the
 * express activity's binding through the callback's owner and that owner's own owner.
 */
package com.app.vip.activity;

import android.view.View;
import android.widget.Toast;

import com.dorsalio.vip.databinding.ActivityExpressBinding;

public final class VideoPlayRunnable implements Runnable {public final String[] parts; public final com.app.vip.activity.VideoUrlCallback host; public final String url;public VideoPlayRunnable(VideoUrlCallback host, String[] parts, String url){ this.host=host;this.parts=parts;this.url=url;}

    @Override
    public final void run() {
        com.app.vip.activity.VideoUrlCallback videoUrlCallback=this.host;videoUrlCallback.getClass();
            // An empty parts array throws here. Without the marker, nothing on screen changes.
            if (parts[0].contains(VideoUrlCallback.decodeHexXor("7962707c77"))) {      
                androidx.appcompat.widget.KeyboardHider.hide(((ActivityExpressBinding) videoUrlCallback.owner.owner.binding).getRoot());
                videoUrlCallback.owner.owner.binding.linear.setVisibility(View.VISIBLE);
                Toast.makeText(videoUrlCallback.owner.owner.context,
                    VideoUrlCallback.decodeHexXor("e732793805730b1365081268"), Toast.LENGTH_SHORT).show();
                final String url2=this.url;
                // Every occurrence of one character is removed from url2 and a fixed prefix is
                // added before ImageUrlBuilder builds the address.
                videoUrlCallback.owner.owner.binding.videoview.setUrl(
                    com.bramerel.vip.utils.ImageUrlBuilder.buildUrl(
                        VideoUrlCallback.decodeHexXor("67617d79")
                            + url2.replace(VideoUrlCallback.decodeHexXor("53"), "")));
                (videoUrlCallback.owner.owner.binding.videoview).start();                
                // Both listeners use case 1 with the same url2, replacing listeners set by any
                // earlier result.
                videoUrlCallback.owner.owner.binding.button1.setOnClickListener(
                    new DecibelClickListener(1,  videoUrlCallback, url2));
                videoUrlCallback.owner.owner.binding.button2.setOnClickListener(
                    new DialogClickListener5(1, videoUrlCallback,  url2));
            }
        }
    }
