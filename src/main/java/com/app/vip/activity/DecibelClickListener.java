/*
 * Serves two click actions picked by the type given at construction, with source and data cast to
 * different types in each branch. Type 0 hands a DecibelActivity, its AlertDialog and the clicked
 * view to dismissAndRequestPermission. Any other type copies a built URL for a string to the
 * clipboard and shows a toast through the VideoUrlCallback's owner chain.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.vip.utils.ImageUrlBuilder;

public final class DecibelClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final Object source;

    /**
     * The first object becomes source and the second becomes data; if they do not match the type,
     * the casts in onClick throw ClassCastException.
     */
    public DecibelClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DecibelActivity.dismissAndRequestPermission((DecibelActivity) this.source, (AlertDialog) this.data, view);
                return;
            default:
                VideoUrlCallback videoUrlCallback = (VideoUrlCallback) this.source;
                String str = (String) this.data;
                videoUrlCallback.getClass();
                try {
                    ((ClipboardManager) view.getContext().getSystemService(VideoUrlCallback.decodeHexXor("6c7278646f70736e6b"))).setPrimaryClip(ClipData.newPlainText(VideoUrlCallback.decodeHexXor("6c7278646f70736e6b"), ImageUrlBuilder.buildUrl(VideoUrlCallback.decodeHexXor("67617d79") + str)));
                    Toast.makeText(videoUrlCallback.owner.owner.context, VideoUrlCallback.decodeHexXor("ea3c541510432d1365081268"), Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
