/*
 * Picking an image decodes it, copies its pixels into an int array and passes every pixel through
 * a WindowInsetsPadder bound to that array. A new bitmap is then built from the array, shown in
 * the card and kept for saving; a failed decode keeps the previous result. Saving runs on a new
 * thread: DialogUtils.saveBitmap writes a PNG under Pictures/Grey, then the file is scanned, a
 * scan broadcast is sent and a Snackbar shows the path.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.exoplayer2.MultiCallback;
import com.google.android.exoplayer2.WindowInsetsPadder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureSketchBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Turns a picked photo grey (each pixel the mean of its channels, WindowInsetsPadder) and saves it. */
@Inverse("")
public class PictureGreyActivity extends BaseActivity<ActivityPictureSketchBinding> {
    /**
     * The processed picture, not the original; null until the first successful pick, and null
     * blocks saving.
     */
    private Bitmap bitmap = null;

    @Override
    public String getPageName() {
        return stringDecrypt("", 47);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 47));
        binding.ctl.setSubtitle(stringDecrypt("", 47));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.linear, 10);
        // Registered during setup, since AndroidX refuses registration once the activity is
        // started; the picked uri goes to the MultiCallback made with this activity.
        ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), new MultiCallback(this, 0));
        binding.button1.setOnClickListener(new ActivityClickListener(pick, 5));
        binding.button2.setOnClickListener(new ActivityClickListener4(this, 3));
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onImagePicked(PictureGreyActivity activity, Uri uri) {
        // A null uri means the pick was cancelled and nothing changes.
        if (uri != null) {
            Bitmap decoded = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, uri));
            if (decoded == null) {
                return;
            }
            int w = decoded.getWidth(), h = decoded.getHeight();
            // One int per pixel: a 4000 x 3000 photo needs 12,000,000 ints, about 48 MB, on top of
            // the decoded bitmap.
            int[] pixels = new int[w * h];
            decoded.getPixels(pixels, 0, w, 0, 0, w, h);
            // The setter gets the array and the row width; the result bitmap is built from pixels,
            // so setPixel has to write into that same array for any change to show.
            WindowInsetsPadder grey = new WindowInsetsPadder(pixels, w);
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                // i % w and i / w turn the flat index into x and y, e.g. w = 4 and i = 9 give (1,
                // 2). >>> keeps alpha in 0-255 where >> would sign-extend; 0x80FF4020 splits into
                // 128, 255, 64 and 32.
                grey.setPixel(i % w, i / w, c >>> 24, (c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff);
            }
            // The earlier result is replaced only after every pixel has been processed.
            activity.bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            activity.binding.card.setVisibility(View.VISIBLE);
            activity.binding.img.setImageBitmap(activity.bitmap);
        }
    }

    public static void handleClick(PictureGreyActivity activity, View view) {
        // Saving needs a processed picture; before the first pick only a toast is shown.
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, stringDecrypt("", 47), Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showLoadingDialog(activity.context);
        // Writing and scanning run on a plain thread. The loading dialog is dismissed when
        // saveBitmap returns null and when the scan completes.
        new Thread(() -> {
            // The folder is given relative to the storage root, and the name holds the time to the
            // second with a .png extension.
            String path = DialogUtils.saveBitmap(activity, activity.bitmap, StorageUtils.ImageFormat.SEPARATOR + Environment.DIRECTORY_PICTURES + StorageUtils.ImageFormat.SEPARATOR + "Grey", "Grey_".concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())).concat(".png"));
            if (path == null) {
                DialogUtils.dismissDialog();
                return;
            }
            MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, (scanned, uri) -> {
                // After the scan, the scanned uri is also broadcast with
                // ACTION_MEDIA_SCANNER_SCAN_FILE.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                activity.context.sendBroadcast(intent);
                DialogUtils.dismissDialog();
                // The scan callback runs off the main thread, so the Snackbar is posted with
                // runOnUiThread.
                activity.runOnUiThread(() -> Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 47) + DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""), Snackbar.LENGTH_LONG).show());
            });
        }).start();
    }

    /**
     * Same pair-to-byte and chained XOR scheme as the other screens; key 47 gives 47 ^ 18 = 61 for
     * the chain, and any exception returns an empty string.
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
