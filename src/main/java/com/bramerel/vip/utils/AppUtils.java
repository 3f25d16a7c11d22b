/*
 * Small device helpers. The VPN check reads the active network's capabilities through the
 * application-wide context. The image dialog loads a URI into a fresh ImageView with Glide and
 * shows it in a Material alert dialog.
 */
package com.bramerel.vip.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorsalio.vip.application.Application;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AppUtils {
    /** Whether the device's active network runs through a VPN. */
    public static boolean isVpnActive() {
        // The application context is used, so callers need not pass a Context of their own.
        ConnectivityManager manager = (ConnectivityManager) Application.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // A null capabilities object, as when there is no active network, makes the method return
        // false.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** Shows the image at uri in a dialog. */
    public static void showDouyinImageDialog(Context context, Uri uri) {
        ImageView imageView = new ImageView(context);
        // Keeping the view bounds adjusted lets the view take the image's aspect ratio.
        imageView.setAdjustViewBounds(true);
        // Glide loads asynchronously, so the dialog opens at once and the image appears when it
        // has loaded.
        Glide.with(context).load(uri).into(imageView);
        new MaterialAlertDialogBuilder(context).setView(imageView).show();
    }
}
