/*
 * Writes a bitmap as a PNG into a folder under the storage root, creating that folder when it is
 * missing. The absolute path of the written file goes into a shared AtomicReference, so the caller
 * can read it after accept returns. A null bitmap returns at once and writes nothing.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Saves a bitmap as PNG into a directory under the base directory
 * and stores the written file's path in the given reference.
 */
public final class BitmapSaveConsumer implements Consumer {
    public final Bitmap bitmap;
    public final String dirName;
    public final String fileName;
    /**
     * Set only after compress and flush finish without an exception; on a null bitmap or a failure
     * it keeps whatever value it held before.
     */
    public final AtomicReference result;

    public BitmapSaveConsumer(Bitmap bitmap, String dirName, String fileName, AtomicReference result) {
        this.bitmap = bitmap;
        this.dirName = dirName;
        this.fileName = fileName;
        this.result = result;
    }


    @Override
    public final void accept(Object o) {
        AtomicReference ref = this.result;
        Activity act = (Activity) o;
        Bitmap bmp = this.bitmap;
        if (bmp == null) {
            return;
        }

        // Ensure directory exists
        String baseDir = StorageUtils.getRootPath();
        String dir = this.dirName;
        // The folder path is a plain concatenation of the root path and dirName, with no separator
        // added between them.
        if (!StorageUtils.exists(baseDir.concat(dir))) {
            StorageUtils.createDirectory(StorageUtils.getRootPath().concat(dir));
        }

        // Build file
        File folder = new File(StorageUtils.getRootPath().concat(dir));
        File outFile = new File(folder, this.fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            ref.set(outFile.getAbsolutePath());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // fos stays null when opening the stream threw, so close runs only for a stream that
            // was actually opened, on both the success and failure paths.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
