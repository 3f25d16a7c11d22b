package com.app.vip.activity;

import android.graphics.Bitmap;

import com.bramerel.vip.utils.ImageTarget;

/** Receives the nine tiles cut from the picked picture. */
public final class PictureNineActivity$1 implements ImageTarget.Listener {
    public final PictureNineActivity this$0;

    public PictureNineActivity$1(PictureNineActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Hands the tiles on unchanged. handlePickedImage calls this only through runOnUiThread.
     */
    public void onTiles(Bitmap[] tiles) {
        this$0.showTiles(tiles);
    }
}
