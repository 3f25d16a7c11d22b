/*
 * Holds a Listener and a Bitmap for subclasses; Listener declares no methods.
 */
package com.bramerel.vip.utils;

import android.graphics.Bitmap;

public abstract class ImageTarget {
    public Listener listener;

    public Bitmap bitmap;

    public interface Listener {
    }
}
