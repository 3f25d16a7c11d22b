/*
 * Builds a blurred and optionally tinted copy of a picture for Glide. transform shrinks the bitmap
 * to a sixteenth of each side and scales it back up, and the filtered scaling both ways smears the
 * detail. equals, hashCode and updateDiskCacheKey all derive from the tint colour, so equal
 * colours share Glide cache entries.
 */
package effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** A blurred backdrop of the picture (shrunk and scaled back up), tinted with the given colour (0: none). */
public class BackgroundTransformation extends BitmapTransformation {
    private final int color;

    public BackgroundTransformation(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        // Integer division floors each side, and Math.max keeps at least one pixel: a 20 x 10
        // picture shrinks to 1 x 1 rather than 1 x 0, which createScaledBitmap would refuse.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, w / 16), Math.max(1, h / 16), true);
        // The scaled result is copied as mutable ARGB_8888 so the Canvas below can draw on it.
        Bitmap out = Bitmap.createScaledBitmap(small, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        // drawColor blends over the picture, so the colour's alpha sets the tint strength; 0 is
        // fully transparent and leaves the blur untouched.
        new Canvas(out).drawColor(color);
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundTransformation && ((BackgroundTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return ("effects.BackgroundTransformation" + color).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("effects.BackgroundTransformation" + color).getBytes(CHARSET));
    }
}
