/*
 * Lets the user pick an image with the system content picker, then decodes it and cuts it on a
 * background thread. The tiles are shown in a grid and kept in the tiles field. Saving needs those
 * tiles: a single storage permission request wraps saving all nine under one time-stamped name.
 * The saved paths are then passed to the media scanner, and the first path is reported in a
 * snackbar.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.exoplayer2.EventRouter;
import com.google.android.exoplayer2.SuppressionReasonEventCallbacks;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureNineBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.BitmapSaveConsumer;
import com.bramerel.vip.utils.ExtraBaseHolder;
import com.bramerel.vip.utils.ImageTarget;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Cuts a picked picture into a 3x3 grid (the centred square of the picture, nine equal tiles),
 * shows the tiles and saves them in reading order.
 */
@Inverse("")
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {
    /**
     * Null until a picture has been cut; handleClick refuses to save while it is null.
     */
    Bitmap[] tiles = null;

    @Override
    public String getPageName() {
        return stringDecrypt("", 49);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The bar icons are dark unless uiMode equals 33 exactly.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 49));
        binding.ctl.setSubtitle(stringDecrypt("", 49));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.linear, 10);
        // The launcher is registered during setup; its result, a Uri or null, goes to
        // SuppressionReasonEventCallbacks.
        ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), new SuppressionReasonEventCallbacks(this));
        binding.button1.setOnClickListener(new ViewClickDispatcher(pick, 5));
        binding.button2.setOnClickListener(new ActivityClickDispatcher2(this, 5));
    }

    public static void onPictureClick(ActivityResultLauncher launcher, View view) {
        // Only image MIME types are offered by the picker.
        launcher.launch("image/*");
    }

    // Cuts off the main thread; a failure (no picture decoded) hides progress and result.
    public static void handlePickedImage(PictureNineActivity activity, Uri uri) {
        // A cancelled pick gives null and leaves the screen unchanged.
        if (uri == null) {
            return;
        }
        activity.binding.layoutResult.setVisibility(View.GONE);
        activity.binding.layoutProgress.setVisibility(View.VISIBLE);
        ImageTarget target = new ExtraBaseHolder();
        PictureNineActivity$1 listener = new PictureNineActivity$1(activity);
        target.listener = listener;
        new Thread(() -> {
            try {
                // Decoding and cutting run on a new thread, and only the result is posted back,
                // because views may only be touched on the UI thread.
                target.bitmap = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, uri));
                // If decodeFile returns null, split throws on getWidth and the error path below
                // runs.
                Bitmap[] cut = split(target.bitmap);
                activity.runOnUiThread(() -> listener.onTiles(cut));
            } catch (Exception e) {
                activity.runOnUiThread(() -> new EventRouter(target, 0).accept(e));
            }
        }).start();
    }

    /**
     * side is a third of the shorter edge, rounded down, and the leftover is split evenly. For a
     * 1000x700 image, side = 233, the square is 699 wide, left = (1000 - 699) / 2 = 150 and top =
     * (700 - 699) / 2 = 0. Tile i sits at column i % 3 and row i / 3. If the shorter edge is under
     * 3 pixels, side is 0 and createBitmap throws.
     */
    static Bitmap[] split(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 3;
        int left = (bitmap.getWidth() - side * 3) / 2, top = (bitmap.getHeight() - side * 3) / 2;
        Bitmap[] cut = new Bitmap[9];
        for (int i = 0; i < 9; i++) {
            cut[i] = Bitmap.createBitmap(bitmap, left + (i % 3) * side, top + (i / 3) * side, side, side);
        }
        return cut;
    }

    /**
     * Expects the grid to hold at least nine ImageView children, in the same reading order as the
     * tiles.
     */
    void showTiles(Bitmap[] cut) {
        tiles = cut;
        for (int i = 0; i < 9; i++) {
            ((ImageView) binding.grid.getChildAt(i)).setImageBitmap(cut[i]);
        }
        binding.layoutProgress.setVisibility(View.GONE);
        binding.layoutResult.setVisibility(View.VISIBLE);
    }

    public static void handleClick(PictureNineActivity activity, View view) {
        if (activity.tiles == null) {
            Toast.makeText(activity.context, stringDecrypt("", 49), Toast.LENGTH_SHORT).show();
            return;
        }
        // Time-stamped prefix shared by all nine files, which differ only by the suffix 1 to 9.
        String name = "Nine_".concat(new SimpleDateFormat("yyyyMMdd_HHmmss_").format(new Date()));
        // One storage ask for the nine tiles: all are saved inside its action.
        StorageUtils.runWithPermission(activity, a -> {
            DialogUtils.showLoadingDialog(activity.context);
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                // The reference is read after accept; if it is still null, that tile is left out
                // of the scan and the message.
                AtomicReference<String> path = new AtomicReference<>();
                new BitmapSaveConsumer(activity.tiles[i], StorageUtils.ImageFormat.SEPARATOR + Environment.DIRECTORY_PICTURES + StorageUtils.ImageFormat.SEPARATOR + "Nine", name + (i + 1) + ".png", path).accept(a);
                if (path.get() != null) {
                    paths.add(path.get());
                }
            }
            DialogUtils.dismissDialog();
            // If nothing was saved, there is no scan and no message.
            if (paths.isEmpty()) {
                return;
            }
            // Only the saved paths are scanned, so those files appear in the media store.
            MediaScannerConnection.scanFile(activity.context, paths.toArray(new String[0]), null, null);
            // Reports the first file's path relative to the storage root.
            Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 49) + DialogUtils.substringBetween(paths.get(0), StorageUtils.getRootPath(), ""), Snackbar.LENGTH_LONG).show();
        });
    }

    /**
     * Same pair-to-byte decoding and chained XOR as the other screens, with this class's own
     * constants; any failure returns an empty string.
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
