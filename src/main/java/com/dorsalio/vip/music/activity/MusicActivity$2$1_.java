/*
 * Glide target that puts a finished bitmap on the activity's imageBack view, reaching the activity
 * through the enclosing MusicActivity$2 reference.
 */
package com.dorsalio.vip.music.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class MusicActivity$2$1_ extends ImageViewTarget<Bitmap> {
   public final MusicActivity$2 this$1;

   public MusicActivity$2$1_(MusicActivity$2 o, AppCompatImageView view) {
      super(view);
      this$1 = o;
   }

   @Override
   public final void setResource(Bitmap background) {
      // Glide calls this with the transformed bitmap once loading completes.
      this$1.this$0.binding.imageBack.setImageBitmap(background);
   }
}
