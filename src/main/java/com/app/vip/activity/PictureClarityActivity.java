/*
 * Lets the user pick an image, stretches its colours and shows the result, with saving as a
 * separate step. A picked Uri is turned into a file path, decoded and run through clarify, and the
 * result is kept in the bitmap field, which the save button checks. Saving writes a PNG under the
 * Pictures folder and asks the media scanner to index it. The scan callback then reports the saved
 * path in a snackbar.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.search.KindedRunnable;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureSketchBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.PixelAdjuster;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Makes a picked photo clearer: each colour channel is stretched so that its brightest value
 * becomes full white (PixelAdjuster), which lifts dull or tinted pictures; the result is saved.
 */
@Inverse("")
public class PictureClarityActivity extends BaseActivity<ActivityPictureSketchBinding> {
    /**
     * Holds the clarified picture, not the one picked; null means there is nothing to save yet.
     */
    private Bitmap bitmap = null;

    @Override
    public String getPageName() {
        return stringDecrypt("", 41);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32); any other uiMode value gets
        // dark status-bar text and navigation icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 41));
        binding.ctl.setSubtitle(stringDecrypt("", 41));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.linear, 10);
        // Activity result launchers must be registered before the activity is started, which is
        // why this happens during setup and not in the click.
        ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultDispatcher2(this, 2));
        binding.button1.setOnClickListener(new LauncherClickDispatcher(pick, 0));
        binding.button2.setOnClickListener(new MenuClickListener2(this, 2));
    }

    public static void onSelectImageClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    /**
     * GetContent gives null when the user backs out; the current picture is then kept.
     */
    public static void onUriPicked(PictureClarityActivity activity, Uri uri) {
        if (uri != null) {
            Bitmap decoded = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, uri));
            // A path that cannot be decoded leaves the previous picture and card as they were.
            if (decoded == null) {
                return;
            }
            activity.bitmap = clarify(decoded);
            activity.binding.card.setVisibility(View.VISIBLE);
            activity.binding.img.setImageBitmap(activity.bitmap);
        }
    }

    // Stretches each channel by its brightest value in the picture.
    static Bitmap clarify(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        // The maxima start at 1, so a fully black picture yields 1 rather than 0; a picture whose
        // brightest red is 200 yields maxR 200.
        int maxR = 1, maxG = 1, maxB = 1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = source.getPixel(x, y);
                maxR = Math.max(maxR, Color.red(c));
                maxG = Math.max(maxG, Color.green(c));
                maxB = Math.max(maxB, Color.blue(c));
            }
        }
        // The first pass found the maxima over every pixel; this second pass hands each pixel and
        // the three maxima to PixelAdjuster, which gets this array and the row width w.
        int[] pixels = new int[w * h];
        PixelAdjuster adjuster = new PixelAdjuster(source, pixels, w);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                adjuster.setPixel(x, y, 0, maxR, maxG, maxB);
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    public static void onPickClick(PictureClarityActivity activity, View view) {
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, stringDecrypt("", 41), Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showLoadingDialog(activity.context);
            // The work goes to a new thread, so nothing here blocks the UI thread while the
            // loading dialog shows.
            new Thread(new KindedRunnable(activity, 2)).start();
        }
    }

    public static void runDeferredAction(PictureClarityActivity activity) {
        // The file goes to a Clarity folder under Pictures, named Clarity_ plus the local date and
        // time to the second, then .png.
        String path = DialogUtils.saveBitmap(activity, activity.bitmap, StorageUtils.ImageFormat.SEPARATOR + Environment.DIRECTORY_PICTURES + StorageUtils.ImageFormat.SEPARATOR + "Clarity", "Clarity_".concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())).concat(".png"));
        // A failed save only closes the loading dialog; no message is shown.
        if (path == null) {
            DialogUtils.dismissDialog();
            return;
        }
        // The scan callback runs off the UI thread, so the snackbar is posted with runOnUiThread.
        MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, (scanned, uri) -> {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            activity.context.sendBroadcast(intent);
            DialogUtils.dismissDialog();
            activity.runOnUiThread(() -> Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 41) + DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""), Snackbar.LENGTH_LONG).setAction(stringDecrypt("", 41), new PictureClarityClickListener()).show());
        });
    }

    // The snackbar's action only closes it.
    public static void onClarityClick(View view) {
    }

    /**
     * Each pair of characters gives one byte through a lookup string. The first byte is XORed with
     * 29, and later bytes with key XOR 18 and the byte decoded before them. Errors are printed and
     * return an empty string.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            byte xorKey = (byte) (key ^ 18);
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            byte prev = (byte) (bytes[0] ^ 29);
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                bytes[j] = prev = (byte) (bytes[j] ^ xorKey ^ prev);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
