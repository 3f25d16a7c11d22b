/*
 * run() is executed on a worker thread. It builds the combined bitmap from the activity's top and
 * bottom fields, posts it to the activity's preview, saves it as a PNG under Pictures/Hide and
 * starts a media scan with PictureHideScanListener. While combine() works it posts row progress to
 * the UI thread through ProgressRunnable. Both fields must be set before run starts, and top's
 * size decides the output size.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.google.android.exoplayer2.WindowInsetsPadder;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Makes and saves the hiding picture. Both pictures go grey (the second scaled to the first);
 * the first is lifted to 128-255 (t) and the second pressed to 0-127 (b); each pixel gets alpha
 * a = 255 - t + b and grey 255 * b / a, so over white it blends to t and over black to b.
 */
public final class PictureHideActivity$1 implements Runnable {
    public static int hideFlag;
    /**
     * The activity whose top and bottom fields are read and whose UI thread receives progress and
     * the result.
     */
    public final PictureHideActivity this$0;

    public PictureHideActivity$1(PictureHideActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        Bitmap result = combine(this$0.top, this$0.bottom);
        // The result is shown before the save, so the preview appears even if saving fails.
        this$0.runOnUiThread(() -> this$0.showResult(result));
        String path = DialogUtils.saveBitmap(this$0, result, StorageUtils.ImageFormat.SEPARATOR + Environment.DIRECTORY_PICTURES + StorageUtils.ImageFormat.SEPARATOR + "Hide", "Hide_".concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())).concat(".png"));
        // When the save fails only the dialog is dismissed, and no scan is started.
        if (path == null) {
            DialogUtils.dismissDialog();
            return;
        }
        MediaScannerConnection.scanFile(this$0.context, new String[]{path}, null, new PictureHideScanListener(this, path));
    }

    Bitmap combine(Bitmap top, Bitmap bottom) {
        int w = top.getWidth(), h = top.getHeight();
        int[] t = grey(top, w, h);
        // bottom is stretched with filtering to top's exact width and height, so both arrays have
        // the same length and index i is the same pixel in each.
        int[] b = grey(Bitmap.createScaledBitmap(bottom, w, h, true), w, h);
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                // light lies in 128-255 and dark in 0-127. E.g. t = 200 and b = 100 give light
                // 228, dark 50, alpha 77 and c = 12750 / 77 = 165; over black 77 * 165 / 255 ≈ 50,
                // and over white 50 + 255 - 77 = 228.
                int light = 128 + (t[i] & 0xff) / 2, dark = (b[i] & 0xff) / 2;
                int alpha = 255 - light + dark;
                // alpha is 0 only when light is 255 and dark is 0 (t ≥ 254, b ≤ 1), and that pixel
                // is fully transparent. Elsewhere alpha ≥ dark, so c stays at or below 255 before
                // the min.
                int c = alpha == 0 ? 0 : Math.min(255, 255 * dark / alpha);
                out[i] = Color.argb(alpha, c, c, c);
            }
            // Progress is posted every 16 rows as y / h; with h = 100 that is 0, 0.16, ... 0.96,
            // then 1 after the loop.
            if (y % 16 == 0) {
                this$0.runOnUiThread(new ProgressRunnable(this, (float) y / h));
            }
        }
        this$0.runOnUiThread(new ProgressRunnable(this, 1f));
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int[] grey(Bitmap bitmap, int w, int h) {
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        WindowInsetsPadder setter = new WindowInsetsPadder(pixels, w);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Alpha 255 is passed whatever the source alpha. combine() later reads only the low
            // (blue) byte of each entry, so the tone has to end up in that byte.
            setter.setPixel(i % w, i / w, 255, (c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff);
        }
        return pixels;
    }

    /**
     * Uses fixed keys instead of a parameter: the first byte is XORed with 0x2a, and each later
     * byte with 0x15 and the previous output byte; any exception gives an empty string.
     */
    public static String decryptString(String input) {
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            byte prev = (byte) (bytes[0] ^ 0x2a);
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                bytes[j] = prev = (byte) (bytes[j] ^ 0x15 ^ prev);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decodeText(String input) {
        // Only forwards to decryptString.
        return decryptString(input);
    }
}
