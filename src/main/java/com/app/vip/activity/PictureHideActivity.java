/*
 * Two GetContent launchers fill top and bottom, and each picture is shown in its own card once
 * decoded; a cancelled pick or an undecodable file keeps the earlier picture. The fab checks that
 * both are set, shows the loading dialog and starts a thread running PictureHideActivity$1. That
 * worker reads the two fields and calls showResult back on the UI thread. The fab is moved up by
 * the bottom system inset whenever insets are applied.
 */
package com.app.vip.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.ViewCallbacks;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureHideBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

/**
 * Hides one picture in another: the saved PNG shows the first picture on a white background and
 * the second on a black one (PictureHideActivity$1 makes it off the main thread).
 */
@Inverse("")
public class PictureHideActivity extends BaseActivity<ActivityPictureHideBinding> {
    /**
     * Package-private so PictureHideActivity$1 can read it; its width and height become the output
     * size.
     */
    Bitmap top = null;
    /**
     * Stretched to top's size when combined, so a different aspect ratio is accepted but
     * distorted.
     */
    Bitmap bottom = null;
    /**
     * Kept as a field because the static onViewClick launches through it; pickTop is held only by
     * its click listener.
     */
    private ActivityResultLauncher<String> pickBottom;

    @Override
    public String getPageName() {
        return stringDecrypt("", 45);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 45));
        binding.ctl.setSubtitle(stringDecrypt("", 45));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new ViewCallbacks(this, 0));
        // Both launchers are registered here because AndroidX refuses registration once the
        // activity is started.
        ActivityResultLauncher<String> pickTop = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultDispatcher2(this, 3));
        pickBottom = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            Bitmap decoded = decode(uri);
            // Only a decoded bitmap replaces bottom and its preview.
            if (decoded != null) {
                bottom = decoded;
                show(binding.card2, binding.img2, decoded);
            }
        });
        binding.button1.setOnClickListener(new LauncherClickDispatcher(pickTop, 1));
        binding.button2.setOnClickListener(new IndexedActivityClickListener(this, 6));
        binding.fab.setOnClickListener(new ClickDispatcher(this, 7));
    }

    private Bitmap decode(Uri uri) {
        // A null uri (cancelled pick) and an undecodable file both give null, and callers then
        // leave their picture unchanged.
        return uri == null ? null : BitmapFactory.decodeFile(StorageUtils.getPathFromUri(context, uri));
    }

    private static void show(View card, android.widget.ImageView img, Bitmap bitmap) {
        card.setVisibility(View.VISIBLE);
        img.setImageBitmap(bitmap);
    }

    // The fab stays above the navigation bar.
    public static WindowInsetsCompat applyWindowInsets(PictureHideActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // The negative translation lifts the view by the bottom inset, e.g. 48 px. The padding
        // argument is not used, and the insets are returned as received.
        view.setTranslationY(-insets.getSystemWindowInsetBottom());
        return insets;
    }

    // The picture seen on white.
    public static void onPickImageClick(ActivityResultLauncher launcher, View view) {
        // The image MIME filter lets the picker offer any image type.
        launcher.launch("image/*");
    }

    public static void onUriPicked(PictureHideActivity activity, Uri uri) {
        // Reached with the first launcher's result; only a successful decode replaces top and its
        // card.
        Bitmap decoded = activity.decode(uri);
        if (decoded != null) {
            activity.top = decoded;
            show(activity.binding.card1, activity.binding.img1, decoded);
        }
    }

    // The picture seen on black.
    public static void onViewClick(PictureHideActivity activity, View view) {
        // Its result is handled by the lambda registered in initActivity, which sets bottom.
        activity.pickBottom.launch("image/*");
    }

    public static void lambda$onHideClick$0(PictureHideActivity activity, View view) {
        // Both pictures are needed; with either one missing only a toast is shown.
        if (activity.top == null || activity.bottom == null) {
            Toast.makeText(activity.context, stringDecrypt("", 45), Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showLoadingDialog(activity.context);
        // The dialog stays open here; PictureHideActivity$1 dismisses it when saving fails.
        new Thread(new PictureHideActivity$1(activity)).start();
    }

    void showResult(Bitmap result) {
        // Called through runOnUiThread from the worker thread, so touching views here is allowed.
        show(binding.card, binding.img, result);
    }

    /**
     * Pair-to-byte decoding with a chained XOR; key 45 gives 45 ^ 18 = 63 for the chain, and any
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
