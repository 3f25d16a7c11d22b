/*
 * Lets the user pick a picture, shows it through Glide with a SketchTransformation applied, and
 * saves the displayed result to storage. initActivity wires the toolbar, a GetContent picker and
 * two buttons to listener objects, which call back into the static dispatch methods below. The
 * picked Uri reaches onImagePicked, which fills the bitmap field. Saving is gated on that field:
 * onSaveClick shows a loading dialog and starts a background thread, and saveSketch writes the
 * ImageView's drawable, after which the media scan callback broadcasts an intent, dismisses the
 * dialog and posts a toast to the UI thread.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureSketchBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import imagefilter.SketchTransformation;

@Inverse("")
public class PictureSketchActivity extends BaseActivity<ActivityPictureSketchBinding> {
    /**
     * Mutable ARGB_8888 copy of the last decoded pick; it stays null until a pick decodes, and a
     * later failed decode leaves the previous value in place.
     */
    private Bitmap bitmap = null;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onImagePicked(Uri uri) {
        String path;
        if (uri != null) {
            androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // decodeFile needs a filesystem path, so the content Uri is resolved to one first.
            path = StorageUtils.getPathFromUri(context, uri);
            Bitmap decoded = BitmapFactory.decodeFile(path);
            if (decoded == null) {
                // The picked file could not be decoded as an image
                return;
            }
            // Copying with mutable true yields a fixed ARGB_8888 config whatever format the file
            // decoded to.
            bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
            // The disk cache is off, so the filter is computed from the in-memory bitmap.
            // saveSketch reads the bitmap back from this ImageView, so it saves the filtered image
            // rather than the bitmap field.
            Glide.with(this).asBitmap().load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(new RequestOptions().transform(new SketchTransformation())).into(binding.img);
        }
    }

    static void launchPicker(ActivityResultLauncher launcher, View me) {
        // The launch argument is the GetContent input, a MIME type filter.
        launcher.launch(stringDecrypt("", 64));
    }

    private void showResultToast(String tempOpPath) {
        // The toast shows a decoded prefix plus the part of the saved path after the storage root,
        // cut out by substringBetween.
        Toast.makeText(context, stringDecrypt("", 64) + DialogUtils.substringBetween(tempOpPath, StorageUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void onMediaScanned(String tempOpPath, String path, Uri uri) {
        Intent mediaScanIntent = new Intent(stringDecrypt("", 64));
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);
        DialogUtils.dismissDialog();
        // The scan callback need not run on the main thread, so the toast is posted through
        // runOnUiThread.
        runOnUiThread(new ActivityRunnable(this, tempOpPath, 2));
    }

    private void saveSketch() {
        // The cast assumes Glide left a BitmapDrawable in the view. The file name joins a decoded
        // prefix, the current time in a decoded date pattern and a decoded suffix, so saves at
        // different times within that pattern's resolution get different names.
        String tempOpPath = DialogUtils.saveBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 64) + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("", 64), stringDecrypt("", 64).concat(new SimpleDateFormat(stringDecrypt("", 64)).format(new Date())).concat(stringDecrypt("", 64)));
        if (tempOpPath != null) {
            MediaScannerConnection.scanFile(context, new String[]{tempOpPath}, null, (path, uri) -> onMediaScanned(tempOpPath, path, uri));
        } else {
            // A null path means nothing was written and no scan callback will run, so the dialog
            // is dismissed here instead.
            DialogUtils.dismissDialog();
        }
    }

    private void onSaveClick(View v) {
        if (bitmap == null) {
            Toast.makeText(context, stringDecrypt("", 64), Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showLoadingDialog(context);
            // Saving runs off the main thread while the loading dialog blocks the screen.
            new Thread(new com.google.android.material.bottomappbar.SaveSketchRunnable(this, 2)).start();
        }
    }

    // Decodes a hex string and undoes the chained XOR applied to its bytes
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            // With key 64 this gives 64 ^ 18 = 82 as the per-byte key.
            byte xorKey = (byte) (key ^ 18);
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // Each pair of characters becomes one byte: the first character's alphabet index
                // is the high nibble, the second the low nibble; an odd last character is ignored.
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // Only the first byte is XORed with the fixed constant. Each later byte also folds in
            // the already decoded previous byte, so decoding must run front to back.
            byte prev = (byte) (bytes[0] ^ 29);
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                bytes[j] = prev = (byte) (bytes[j] ^ xorKey ^ prev);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as input under two characters making bytes[0] out of range,
            // returns an empty string.
            return "";
        }
    }

    // Entry points used by the listener and runnable dispatcher classes
    public static void showResultToast(PictureSketchActivity activity, String s) {
        activity.showResultToast(s);
    }

    public static void lambda$displaySketch$3(PictureSketchActivity activity, View view) {
        activity.onSaveClick(view);
    }

    public static void onBackClick(PictureSketchActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchImagePicked(PictureSketchActivity activity, Uri uri) {
        activity.onImagePicked(uri);
    }

    public static void dispatchSaveSketch(PictureSketchActivity activity) {
        activity.saveSketch();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 64);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 64));
        binding.ctl.setSubtitle(stringDecrypt("", 64));
        binding.toolbar.setNavigationOnClickListener(new ActivityRouterClickListener(this,3));
        DialogUtils.setInsetsPadding(binding.linear, 10);
        // registerForActivityResult must run during creation, before the activity is started, so
        // it is registered here.
        ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), new com.google.android.exoplayer2.analytics.ImagePickItemCallbacks(this, 3));
        binding.button1.setOnClickListener(new PictureLaunchClickListener(pick, 1));
        binding.button2.setOnClickListener(new BaseActivityClickDispatcher(this, 6));
    }
}
