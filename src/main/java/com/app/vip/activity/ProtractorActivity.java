/*
 * Setup hides the system bars, ties the protractor view's angle listener to the text and registers
 * this activity as the surface callback. When the camera permission is missing, it asks for it
 * through a dialog. The camera is opened only in surfaceCreated, which needs the permission and no
 * camera already open. A grant that arrives after the surface exists calls surfaceCreated
 * directly. surfaceDestroyed stops and releases the camera and clears the field, so the next
 * surface opens it afresh.
 */
package com.app.vip.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityProtractorBinding;

import java.io.IOException;

/**
 * Protractor over the camera picture: the arm follows the finger and the angle shows in degrees. The camera
 * permission is explained in a dialog first; without it the protractor works on a black background.
 */
@Inverse("")
public class ProtractorActivity extends BaseActivity<ActivityProtractorBinding> implements SurfaceHolder.Callback {

    /**
     * The open camera, or null while there is no surface or no permission.
     */
    private Camera camera;

    public static void onPermissionDialogConfirm(ProtractorActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Asks for the camera permission with request code 1.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 58);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        // Each angle change replaces the text with the angle and a degree sign.
        binding.protractorView.setOnAngleChangeListener(angle -> binding.textview.setText(angle + "°"));
        // Shows the starting angle before any touch.
        binding.textview.setText(binding.protractorView.angle + "°");
        binding.surfaceView.getHolder().addCallback(this);
        // The dialog is built only when the permission is missing; its negative button just closes
        // it, and the camera stays closed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setTitle(stringDecrypt("", 58))
                    .setMessage(stringDecrypt("", 58))
                    .setPositiveButton(stringDecrypt("", 58), (d, which) -> onPermissionDialogConfirm(this, d, which))
                    .setNegativeButton(stringDecrypt("", 58), null)
                    .create();
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The surface may have been created before the grant, when surfaceCreated returned early;
        // if it is still valid the camera is opened now, and otherwise the next surfaceCreated
        // opens it.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && binding.surfaceView.getHolder().getSurface().isValid()) {
            surfaceCreated(binding.surfaceView.getHolder());
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The non-null check stops a second open when both the grant path and the surface callback
        // reach here.
        if (camera != null || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) return;
        // Camera.open() with no id opens the first back-facing camera.
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // A failed preview binding is only logged, and the preview is still started.
            e.printStackTrace();
        }
        // Fixed 90° rotation for the portrait screen; the device's camera orientation is not read.
        camera.setDisplayOrientation(90);
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            // Released so other apps can use the camera; nulling the field lets a later
            // surfaceCreated open it again.
            camera.release();
            camera = null;
        }
    }

    // Decodes a hex string and undoes a chained XOR keyed by key; "" on failure.
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // With key 58 the chain uses 58 ^ 0x17 = 45, while the first byte uses 0x6e alone; an
            // input shorter than two characters fails at bytes[0] and returns empty.
            byte xorKey = (byte) (key ^ 0x17);
            byte current = (byte) (bytes[0] ^ 0x6e);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ xorKey);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
