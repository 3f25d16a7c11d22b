/*
 * The activity reads an icon name and its SVG text from intent extras and parses the SVG once into
 * the svg field, which also fills the preview. The save button turns that field into a 512 by 512
 * ARGB bitmap and writes it as a timestamped PNG under Pictures/Icon. It then runs the media
 * scanner and shows the saved path in a Snackbar. If parsing failed, svg stays null and saving
 * only shows a toast.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityIconMakerBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import svg.SvgImage;
import svg.SvgParseException;

/** Shows an icon picked in the icon search (its name and SVG come in the intent) and saves it as a PNG. */
public class IconMakerActivity extends BaseActivity<ActivityIconMakerBinding> {
    /**
     * This is the pixel size for both width and height. A new ARGB_8888 bitmap starts fully
     * transparent, so areas the SVG leaves undrawn stay transparent.
     */
    private static final int ICON_SIZE = 512;
    /**
     * The field stays null until parsing succeeds, and the save handler checks for that.
     */
    private SvgImage svg;

    @Override
    public String getPageName() {
        return stringDecrypt("", 39);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 39));
        binding.ctl.setSubtitle(stringDecrypt("", 39));
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 2));
        DialogUtils.setInsetsPadding(binding.linear, 10);
        binding.title.setText(getIntent().getStringExtra(stringDecrypt("", 39)));
        try {
            // String.valueOf turns a missing extra into the text "null". That text fails to parse
            // and lands in the catch, so no NullPointerException reaches the parser.
            svg = SvgImage.fromString(String.valueOf(getIntent().getStringExtra(stringDecrypt("", 39))));
            binding.img.setSVG(svg);
        } catch (SvgParseException e) {
            e.printStackTrace();
        }
        binding.button1.setOnClickListener(new ClickDispatcher(this, 4));
    }

    public static void handleClick(IconMakerActivity activity, View view) {
        activity.onBackPressed();
    }

    // Draws the icon on a transparent square and saves it.
    public static void lambda$onIconClick$2(IconMakerActivity activity, View view) {
        if (activity.svg == null) {
            Toast.makeText(activity.context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap icon = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        activity.svg.draw(new Canvas(icon), ICON_SIZE, ICON_SIZE);
        // The loading dialog opens before the save, so each later path has to close it. A null
        // path closes it at once, and a successful save closes it in the scan callback.
        DialogUtils.showLoadingDialog(activity.context);
        // The name is "Icon_" plus the local time as yyyyMMdd_HHmmss plus ".png"; a save at
        // 09:05:07 ends in _090507.png. Two saves within the same second produce the same name.
        String path = DialogUtils.saveBitmap(activity, icon, StorageUtils.ImageFormat.SEPARATOR + Environment.DIRECTORY_PICTURES + StorageUtils.ImageFormat.SEPARATOR + "Icon", "Icon_".concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())).concat(".png"));
        if (path == null) {
            DialogUtils.dismissDialog();
            return;
        }
        // The scan-completed listener is not called on the main thread, so the Snackbar is posted
        // through runOnUiThread.
        MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, (scanned, uri) -> {
            DialogUtils.dismissDialog();
            // The message shows the path from the storage root path onward rather than the full
            // absolute path.
            activity.runOnUiThread(() -> Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 39) + DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""), Snackbar.LENGTH_LONG).show());
        });
    }

    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            // With key 39 the chain key is 39^18 = 53 (0x35). The first byte is XORed with 29 and
            // each later byte with 53 and the previous decoded byte.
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
