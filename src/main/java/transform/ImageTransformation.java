/*
 * Rounds a picture's corners with Glide's TransformationUtils.roundedCorners, using a radius tied
 * to the picture's width. Equality, hash and cache key come from the runtime class, so a subclass
 * such as ImageEffect keeps separate cache entries while instances of one class share theirs.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** Rounds the picture's corners (radius a 24th of its width) for pictures shown inside a page. */
public class ImageTransformation extends BitmapTransformation {

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The radius is a 24th of the width and at least 1: 480 pixels wide gives 20, and 10 wide
        // gives 1 instead of 0.
        return TransformationUtils.roundedCorners(pool, toTransform, Math.max(1, toTransform.getWidth() / 24));
    }

    @Override
    public boolean equals(Object o) {
        // Comparing exact classes instead of using instanceof means a subclass never equals its
        // parent.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }
}
