/*
 * Receives the bitmap Glide loads and hands it to the service given at construction through
 * MediaService.setBitmap.
 */
package com.dorsalio.vip.music.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Takes the loaded album art into the service, for the metadata and the notification. */
public final class AlbumArtTarget extends CustomTarget<Bitmap> {
    private final MediaService service;

    public AlbumArtTarget(MediaService service) {
        this.service = service;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        MediaService.setBitmap(service, resource);
    }

    /**
     * Nothing is drawn as a placeholder and no bitmap is kept here, so clearing the load needs no
     * action.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
