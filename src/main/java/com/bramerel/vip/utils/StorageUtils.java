package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;

public final class StorageUtils {
    public static final class ImageFormat {
        // Put between a directory and the name under it.
        public static final String SEPARATOR = File.separator;
    }

    public static String decodeString(String s) {
        try {
            int length = s.length() / 2;
            char[] charArray = s.toCharArray();
            String alphabet = "";
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ((alphabet.indexOf(charArray[i * 2]) << 4) | alphabet.indexOf(charArray[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 0);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ 0);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Root of the shared external storage; saved files lie under it. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public static String getAudioDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static void createDirectory(String path) {
        // The result is ignored, so an existing directory and a failure look the same here.
        new File(path).mkdirs();
    }

    /** Deletes the file or directory at path with everything under it. */
    public static void cleanPath(String path) {
        File file = new File(path);
        // null for a plain file or an unreadable directory; then only the path itself is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                cleanPath(child.getPath());
            }
        }
        // Children go first because delete() fails on a non-empty directory. Failures are not
        // reported.
        file.delete();
    }

    /** Copies the picked content into the cache directory under its display name and returns that file's path. */
    public static String getPathFromUri(Context context, Uri uri) {
        // This is the fallback name when the provider gives no display name.
        String name = uri.getLastPathSegment();
        // A failing query is not caught here and reaches the caller.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        // getName() keeps only the last part of the display name, so the copy stays directly in
        // the cache directory. A second copy with the same name overwrites the first.
        File file = new File(context.getCacheDir(), new File(name).getName());
        // A null stream makes read throw, and that ends like any other copy failure.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is left in the cache.
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Runs action with the activity when storage access is granted and returns true. Otherwise
     * asks first: the dialog's button requests the permission and runs the action once granted.
     */
    public static boolean runWithPermission(Activity activity, Consumer<? super Activity> action) {
        if (ContextCompat.checkSelfPermission(activity, decodeString("31181d010a111a5d49020008130d170d111657741b181811150d0d0a1b06000b181a041b100c0a041115")) == PackageManager.PERMISSION_GRANTED) {
            // When access is already granted, the action runs right away on the calling thread,
            // which may be a worker.
            action.accept(activity);
            return true;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Asked from a worker thread (the savers): the dialog can only be shown on the main thread.
            activity.runOnUiThread(() -> runWithPermission(activity, action));
            // The retry runs later on the main thread, so this call reports false even if access
            // is granted afterwards.
            return false;
        }
        // result is read right after show(), before any click can happen, so a call that shows the
        // dialog returns false.
        boolean[] result = new boolean[1];
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(decodeString(""))
                .setMessage(decodeString(""))
                .setPositiveButton(decodeString(""), null)
                .setNegativeButton(decodeString(""), null)
                .create();
        dialog.show();
        // Set after show() so the button keeps the dialog open until PermissionCallback closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PermissionRequestListener(activity, dialog, action, result));
        return result[0];
    }
}
