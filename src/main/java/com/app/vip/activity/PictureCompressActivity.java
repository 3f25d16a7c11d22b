/*
 * Picking an image decodes it from the path StorageUtils resolves and records that file's byte
 * length. compress() then re-encodes the decoded bitmap to JPEG in memory, keeps the bytes in
 * compressed, previews them and shows both sizes. The slider listener calls compress() on every
 * value change, so once a picture is loaded the bytes match the current quality. Saving writes
 * exactly those in-memory bytes, so nothing is re-encoded at save time, and it refuses to run
 * until compress() has produced bytes.
 */
package com.app.vip.activity;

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

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureCompressBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Compresses a picked picture to JPEG at the slider's quality; shows the picture as it will look
 * with its size before and after, and saves the compressed file.
 */
@Inverse("")
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {
    /**
     * Decoded picture at full size; null until a pick decodes, and compress() returns at once
     * while it is null.
     */
    private Bitmap bitmap = null;
    /**
     * Byte length of the picked file on disk, not of the bitmap, so the first figure is the size
     * of the file the user chose.
     */
    private long originalSize;
    /**
     * JPEG bytes from the last compress() call; the save writes these as they are, and null blocks
     * saving.
     */
    private byte[] compressed;

    @Override
    public String getPageName() {
        return stringDecrypt("", 52);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 52));
        binding.ctl.setSubtitle(stringDecrypt("", 52));
        binding.toolbar.setNavigationOnClickListener(new BaseActivityClickDispatcher(this, 5));
        DialogUtils.setInsetsPadding(binding.linear, 10);
        // AndroidX only accepts registerForActivityResult before the activity is started, so the
        // launcher is made during setup and handed to the click listener.
        ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        // Every slider change, from the user or from code, re-encodes the whole picture on the
        // calling thread.
        binding.slider.addOnChangeListener((slider, value, fromUser) -> compress());
        binding.button1.setOnClickListener(new PictureLaunchClickListener(pick, 0));
        binding.button2.setOnClickListener(new ActivityRouterClickListener(this, 2));
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        // The image MIME filter lets the picker offer any image type; the result goes to whatever
        // callback the launcher was registered with.
        launcher.launch("image/*");
    }

    public static void lambda$initListeners$0(PictureCompressActivity activity, View view) {
        activity.onBackPressed();
    }

    private void onImagePicked(Uri uri) {
        // A null uri means the pick was cancelled; a file that fails to decode also leaves the
        // previous picture and sizes in place.
        if (uri != null) {
            String path = StorageUtils.getPathFromUri(context, uri);
            Bitmap decoded = BitmapFactory.decodeFile(path);
            if (decoded == null) {
                return;
            }
            bitmap = decoded;
            // Read only after the decode succeeds, so bitmap and originalSize always describe the
            // same file.
            originalSize = new File(path).length();
            binding.card.setVisibility(View.VISIBLE);
            // Runs at once so the preview and sizes appear without touching the slider.
            compress();
        }
    }

    // JPEG at the slider's quality; the preview shows the compressed picture.
    private void compress() {
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The slider value is truncated to an int quality, e.g. 72.9 gives 72; Bitmap.compress
        // takes 0 to 100, lower meaning smaller and lossier.
        bitmap.compress(Bitmap.CompressFormat.JPEG, (int) binding.slider.getValue(), out);
        compressed = out.toByteArray();
        // Decoding the JPEG bytes back makes the preview show the compression loss rather than the
        // original bitmap.
        binding.img.setImageBitmap(BitmapFactory.decodeByteArray(compressed, 0, compressed.length));
        // Both byte counts go through formatFileSize, with a separator string between them.
        binding.size.setText(DialogUtils.formatFileSize(originalSize) + stringDecrypt("", 52) + DialogUtils.formatFileSize(compressed.length));
    }

    public static void onButtonClick(PictureCompressActivity activity, View view) {
        // Without bytes from compress() (no picture picked yet) only a toast is shown.
        if (activity.compressed == null) {
            Toast.makeText(activity.context, stringDecrypt("", 52), Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showLoadingDialog(activity.context);
        // The target folder is Pictures/Compress under the storage root, joined with the separator
        // constant.
        String dir = StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + Environment.DIRECTORY_PICTURES + StorageUtils.ImageFormat.SEPARATOR + "Compress";
        // The name carries the local time to the second, so saves in different seconds never share
        // a name.
        String path = dir + StorageUtils.ImageFormat.SEPARATOR + "Compress_".concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())).concat(".jpg");
        // Creating the folder, writing and scanning all happen inside the callback given to
        // runWithPermission, so nothing is written until that helper runs it.
        StorageUtils.runWithPermission(activity, a -> {
            StorageUtils.createDirectory(dir);
            // try-with-resources closes the stream on both paths; after a failed write the dialog
            // is dismissed and no scan or message follows.
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(activity.compressed);
            } catch (Exception e) {
                e.printStackTrace();
                DialogUtils.dismissDialog();
                return;
            }
            // The scan makes the new file visible to media apps; on success only its completion
            // dismisses the loading dialog.
            MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, (scanned, uri) -> {
                DialogUtils.dismissDialog();
                // Posted with runOnUiThread because the scan callback is not promised to arrive on
                // the main thread; the message appends the part of the path that substringBetween
                // takes from after the root path.
                activity.runOnUiThread(() -> Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 52) + DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""), Snackbar.LENGTH_LONG).show());
            });
        });
    }

    /**
     * Each pair of input characters becomes one byte from their positions in a lookup string, high
     * nibble first. The first byte is XORed with 29, and each later byte with key ^ 18 and the
     * previous output byte; key 52 gives 52 ^ 18 = 38. Any exception, such as an input shorter
     * than two characters failing at bytes[0], returns an empty string.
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
