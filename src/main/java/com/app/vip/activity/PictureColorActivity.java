/*
 * Recolours a picked picture while keeping the untouched original, so each new colour is applied
 * to the source rather than to the last result. Picking a picture and picking a colour both lead
 * to recolor, which rebuilds the bitmap field and shows it. The colour picker recolours only once
 * a source exists. The save button writes that bitmap as a PNG, runs the media scanner and shows
 * the path in a snackbar.
 */
package com.app.vip.activity;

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

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureColorBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AlphaPixelWriter;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Recolours a picked picture (an icon, say): every pixel takes the chosen colour and keeps its own
 * alpha (AlphaPixelWriter), so the shape stays and its colour changes; the result is saved.
 */
@Inverse("")
public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {
    /**
     * The decoded picture as picked; it is never changed, so each recolour starts from it.
     */
    private Bitmap source = null;
    /**
     * The last recoloured result, null until a picture is picked; this is what gets saved.
     */
    private Bitmap bitmap = null;
    /**
     * Starts black, and the swatch shows it before any pick.
     */
    private int color = Color.BLACK;

    @Override
    public String getPageName() {
        return stringDecrypt("", 36);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 is a normal device in night mode (1 plus 32); any other value gets dark bar
        // text and icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 36));
        binding.ctl.setSubtitle(stringDecrypt("", 36));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener5(this, 5));
        DialogUtils.setInsetsPadding(binding.linear, 10);
        binding.color.setBackgroundColor(color);
        // The launcher is registered during setup, because result launchers must be registered
        // before the activity starts.
        ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new MultiActionClickListener4(pick, 3));
        binding.button2.setOnClickListener(new MenuClickListener(this, 6));
        binding.button3.setOnClickListener(new ActionClickRouter(this, 6));
    }

    public static void launchFilePicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onViewClick(PictureColorActivity activity, View view) {
        activity.onBackPressed();
    }

    private void onImagePicked(Uri uri) {
        if (uri != null) {
            // A failed decode leaves the earlier source and result in place.
            Bitmap decoded = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(context, uri));
            if (decoded == null) {
                return;
            }
            source = decoded;
            binding.card.setVisibility(View.VISIBLE);
            recolor();
        }
    }

    private void recolor() {
        // Needs source to be set; both callers check that first.
        int w = source.getWidth(), h = source.getHeight();
        // A fresh array is made each time, so the result never carries pixels from an earlier
        // colour.
        int[] pixels = new int[w * h];
        AlphaPixelWriter writer = new AlphaPixelWriter(source, pixels, w);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Only the red, green and blue of the chosen colour are passed, not its alpha.
                writer.setPixel(x, y, 0, Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        binding.img.setImageBitmap(bitmap);
    }

    public static void onColorClick(PictureColorActivity activity, View view) {
        // Dialog type 0 is the library's custom picker; the alpha slider is hidden and the current
        // colour is preselected.
        ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(0).setShowAlphaSlider(false).setColor(activity.color).setAllowPresets(true).create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int picked) {
                activity.color = picked;
                activity.binding.color.setBackgroundColor(picked);
                // Without a picture only the swatch changes; the colour is applied once a picture
                // is picked.
                if (activity.source != null) {
                    activity.recolor();
                }
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), stringDecrypt("", 36));
    }

    public static void onSaveClick(PictureColorActivity activity, View view) {
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, stringDecrypt("", 36), Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showLoadingDialog(activity.context);
        // The file is written here, on the thread that runs the click, between opening the loading
        // dialog and starting the scan.
        String path = DialogUtils.saveBitmap(activity, activity.bitmap, StorageUtils.ImageFormat.SEPARATOR + Environment.DIRECTORY_PICTURES + StorageUtils.ImageFormat.SEPARATOR + "Color", "Color_".concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())).concat(".png"));
        if (path == null) {
            DialogUtils.dismissDialog();
            return;
        }
        // The scan callback comes off the UI thread, so the snackbar is posted back with
        // runOnUiThread.
        MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, (scanned, uri) -> {
            DialogUtils.dismissDialog();
            activity.runOnUiThread(() -> Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 36) + DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""), Snackbar.LENGTH_LONG).show());
        });
    }

    /**
     * Pairs of characters become bytes through a lookup string. The first byte is XORed with 29,
     * and later ones with key XOR 18 and the previous byte. Any error gives an empty string.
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
