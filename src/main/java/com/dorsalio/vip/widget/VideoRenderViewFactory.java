/*
 * Supplies a texture render view that picks its own scale type from each video's size and ignores
 * any scale type set from outside.
 */
package com.dorsalio.vip.widget;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/** Render view of the swiping video list: portrait videos fill the page (cropped), others fit it. */
public class VideoRenderViewFactory extends RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                super.setVideoSize(videoWidth, videoHeight);
                // Portrait video (height greater than width) is cropped to fill; landscape and
                // square video use the default. super is called because this class's own
                // setScaleType does nothing.
                super.setScaleType(videoHeight > videoWidth ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }

            // Left empty so the player's scale-type calls cannot undo the choice made in
            // setVideoSize.
            @Override
            public void setScaleType(int scaleType) {
            }
        };
    }
}
