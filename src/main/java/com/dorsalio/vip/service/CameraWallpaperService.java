/*
 * Each engine opens the camera and streams its preview, rotated 90 degrees, onto the wallpaper
 * surface when the wallpaper becomes visible. It stops and releases the camera when the wallpaper
 * is hidden or destroyed, so the camera is held only while the wallpaper shows.
 */
package com.dorsalio.vip.service;

import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;

/** Live wallpaper that shows the back camera's preview while the home screen is visible. */
public class CameraWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new CameraEngine();
    }

    class CameraEngine extends Engine {
        private Camera camera;

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                try {
                    // Camera.open() takes the first back-facing camera; if opening or the preview
                    // setup throws, the error is printed and the wallpaper shows nothing.
                    camera = Camera.open();
                    camera.setDisplayOrientation(90);
                    camera.setPreviewDisplay(getSurfaceHolder());
                    camera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }

        @Override
        public void onDestroy() {
            // Runs the hide path so a camera still open is released before the engine goes away.
            onVisibilityChanged(false);
            super.onDestroy();
        }
    }
}
