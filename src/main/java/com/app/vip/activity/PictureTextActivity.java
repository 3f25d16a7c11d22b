/*
 * Picking a background only stores the decoded bitmap; nothing is drawn until generating.
 * Generating wraps the text with a StaticLayout inside the side padding and sizes the canvas to
 * the background, or to the text plus padding. It then paints the background or white, draws the
 * layout centred vertically, and keeps the result as bitmap with a preview. Saving writes bitmap
 * as a PNG under Pictures/Text and reports the path after a media scan. A background picked after
 * generating takes effect only on the next generate.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureTextBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Makes a picture of the typed text at the slider's size, wrapped and centred on a white page or
 * on a picked background picture, and saves it.
 */
@Inverse("")
public class PictureTextActivity extends BaseActivity<ActivityPictureTextBinding> {
    /**
     * Page width in pixels when no background is picked.
     */
    private static final int PAGE_WIDTH = 1080;
    /**
     * Pixels kept clear left and right, and above and below the text on a white page.
     */
    private static final int PADDING = 48;
    /**
     * Last decoded background; it stays for later generations, and a failed decode keeps the
     * previous one.
     */
    private Bitmap background = null;
    /**
     * Last generated picture; null blocks saving.
     */
    private Bitmap bitmap = null;

    @Override
    public String getPageName() {
        return stringDecrypt("", 44);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 44));
        binding.ctl.setSubtitle(stringDecrypt("", 44));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.linear, 10);
        // The slider's label shows whole numbers only.
        binding.slider.setLabelFormatter(PictureTextActivity::formatValue);
        ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onBackgroundPicked);
        binding.button1.setOnClickListener(new ActivityClickListener2(pick, 2));
        binding.button2.setOnClickListener(new SwitchClickListener(this, 3));
        binding.button3.setOnClickListener(new FragmentActivityClickDispatcher(this, 5));
    }

    public static String formatValue(float value) {
        // Truncates, so 36.7 shows as 36.
        return String.valueOf((int) value);
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    private void onBackgroundPicked(Uri uri) {
        // A null uri is a cancelled pick and keeps the current background.
        if (uri != null) {
            Bitmap decoded = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(context, uri));
            if (decoded != null) {
                background = decoded;
            }
        }
    }

    // Generate: the text drawn over the background, or on white when none was picked.
    public static void onActionClick(PictureTextActivity activity, View view) {
        // String.valueOf would turn a null Editable into the text null, but TextUtils.isEmpty
        // treats null as empty and returns first.
        String text = String.valueOf(activity.binding.textInputEditText.getText());
        if (TextUtils.isEmpty(activity.binding.textInputEditText.getText())) {
            activity.binding.textInputLayout.setError(stringDecrypt("", 44));
            return;
        }
        activity.binding.textInputLayout.setError(null);
        Bitmap back = activity.background;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The slider value is used as the text size in pixels.
        paint.setTextSize(activity.binding.slider.getValue());
        int width = back != null ? back.getWidth() : PAGE_WIDTH;
        // The wrap width is the page width minus both paddings, e.g. 1080 - 96 = 984; Math.max
        // keeps it at least 1 for a background narrower than 96 px.
        StaticLayout layout = new StaticLayout(text, paint, Math.max(1, width - 2 * PADDING), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        // With a background the page keeps that picture's height, so taller text is cut; on white
        // the page is the text height plus 48 above and below.
        int height = back != null ? back.getHeight() : layout.getHeight() + 2 * PADDING;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (back != null) {
            canvas.drawBitmap(back, 0, 0, null);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // Centres the text block vertically: on white, a 300 px layout gives height 396 and an
        // offset of (396 - 300) / 2 = 48. With a background, taller text gives a negative offset
        // and overflows equally at top and bottom.
        canvas.translate(PADDING, (height - layout.getHeight()) / 2f);
        // ALIGN_CENTER centres each line within the wrap width, which starts after the left
        // padding.
        layout.draw(canvas);
        activity.bitmap = out;
        activity.binding.card.setVisibility(View.VISIBLE);
        activity.binding.img.setImageBitmap(out);
    }

    public static void lambda$onGenerateClick$9(PictureTextActivity activity, View view) {
        // Saving needs a generated picture; otherwise only a toast is shown.
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showLoadingDialog(activity.context);
        // No new thread is started here, so the save runs on the thread that calls this handler.
        String path = DialogUtils.saveBitmap(activity, activity.bitmap, StorageUtils.ImageFormat.SEPARATOR + Environment.DIRECTORY_PICTURES + StorageUtils.ImageFormat.SEPARATOR + "Text", "Text_".concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())).concat(".png"));
        if (path == null) {
            // On a failed save the dialog is dismissed, and no scan or message follows.
            DialogUtils.dismissDialog();
            return;
        }
        MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, (scanned, uri) -> {
            DialogUtils.dismissDialog();
            // The scan callback runs off the main thread, so the Snackbar is posted with
            // runOnUiThread.
            activity.runOnUiThread(() -> Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 44) + DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""), Snackbar.LENGTH_LONG).show());
        });
    }

    /**
     * Pair-to-byte decoding with a chained XOR; key 44 gives 44 ^ 18 = 62 for the chain, and any
     * exception returns an empty string.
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
