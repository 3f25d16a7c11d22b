/*
 * Screen that lets the user grant a permission and then start a system activity whose intent
 * carries CameraWallpaperService as a component extra. A card asking for the permission is hidden
 * when it is already granted at start, or after a full grant from requestPermission. The main
 * button checks the permission again before building the intent. The static methods at the end
 * forward clicks to private methods.
 */
package com.app.vip.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityCameraWallBinding;
import com.dorsalio.vip.service.CameraWallpaperService;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;

@Inverse("")
public class CameraWallActivity extends BaseActivity<ActivityCameraWallBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 15);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Both status-bar text and navigation icons are dark unless uiMode is exactly 33 (night
        // mode yes with normal type).
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 15));
        binding.ctl.setSubtitle(stringDecrypt("", 15));

        binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this, 1));

        DialogUtils.setInsetsPadding(binding.linear, 10);

        if (com.hjq.permissions.XXPermissions.isGranted(this, stringDecrypt("", 15))) {
            binding.qxCard.setVisibility(View.GONE);
        }

        binding.qx.setOnClickListener(new IndexedClickListener(this, 1));

        binding.button1.setOnClickListener(new MultiActionClickListener4(this, 0));
    }

    private void requestPermission(View v) {
        com.hjq.permissions.XXPermissions request = new com.hjq.permissions.XXPermissions(this);
        request.permission(stringDecrypt("", 15));
        request.request(new com.hjq.permissions.OnPermissionCallback() {
            @Override
            public final void onGranted(@NonNull ArrayList permissions, boolean allGranted) {
                // The card is hidden only when every requested permission was granted.
                if (allGranted) {
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onDenied(@NonNull ArrayList permissions, boolean doNotAskAgain) {
                // Only a permanent denial opens the permission settings page; a plain denial
                // leaves the card visible.
                if (doNotAskAgain) {
                    com.hjq.permissions.XXPermissions.startPermissionActivity(CameraWallActivity.this, permissions);
                }

            }
        });
    }

    private void openWallpaperPicker(View v) {
        // Checked again at click time because the permission may have been revoked since the
        // screen opened; without it, a toast is shown and nothing starts.
        if (!com.hjq.permissions.XXPermissions.isGranted(this, stringDecrypt("", 15))) {
            Toast.makeText(context, stringDecrypt("", 15), Toast.LENGTH_SHORT).show();
            return;
        }
        // If starting the activity throws, for example because no handler exists, the exception is
        // only logged.
        try {
            Intent intent = new Intent(stringDecrypt("", 15));
            intent.putExtra(stringDecrypt("", 15), new ComponentName(context, CameraWallpaperService.class));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goBack(View v) {
        onBackPressed();
    }

    public static void onPermissionClick(CameraWallActivity activity, View v) {
        activity.requestPermission(v);
    }

    public static void onWallpaperClick(CameraWallActivity activity, View v) {
        activity.openWallpaperPicker(v);
    }

    public static void onBackClick(CameraWallActivity activity, View v) {
        activity.goBack(v);
    }

    /**
     * Same two-characters-per-byte scheme as the welfare screen's decoder, but the first byte is
     * XORed with 0x5e and the key is rounds ^ 0x0F. For the value 15 used throughout this class,
     * the key is 0, so each later byte is XORed only with the previous decoded byte.
     */
    public static String stringDecrypt(String text, int rounds) {
        try {
            int len = text.length() / 2;
            byte[] data = new byte[len];
            String table = "";
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ((table.indexOf(text.charAt(2 * i)) << 4)
                        | table.indexOf(text.charAt(2 * i + 1)));
            }
            int key = rounds ^ 0x0F;
            data[0] = (byte) (data[0] ^ 0x5e);
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ key);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
