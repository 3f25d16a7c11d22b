/*
 * A Robolectric test of AppManagerActivity's app list. install registers fake packages with the
 * shadow package manager. The test waits for the list to fill, lays it out, checks that the system
 * app is absent and that Alpha comes before Zeta. It then taps Alpha and checks that the dialog's
 * negative button opens the system details page for that package.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppManagerScreenTest {

    /**
     * Builds a minimal PackageInfo: flags decides whether it counts as a system app, and sourceDir
     * names a file that does not exist.
     */
    private static void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = "/nonexistent.apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void listsUserAppsSortedByNameAndOpensTheirSystemPage() throws Exception {
        install("com.example.zeta", "Zeta", 0);
        install("com.example.alpha", "Alpha", 0);
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerview;
        // The list fills asynchronously, so this loop waits for two rows: up to 200 rounds of a 10
        // ms sleep, each followed by running pending main-looper work, about 2 s in all.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pause and idle lets any later list update land before the rows are read.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        // Without measure and layout the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null; a height of 5000 pixels leaves room for
        // every row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        int alpha = -1;
        int zeta = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String name = ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(com.selbenor.vip.R.id.name)).getText().toString();
            assertEquals(false, name.equals("System"));
            if (name.equals("Alpha")) alpha = i;
            if (name.equals("Zeta")) zeta = i;
        }
        // alpha >= 0 also proves Alpha was listed, and alpha < zeta checks the name order.
        assertEquals(true, alpha >= 0 && alpha < zeta);

        list.findViewHolderForAdapterPosition(alpha).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the one expected to open the system page.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The page must target the tapped app, Alpha, rather than another installed package.
        assertEquals("package:com.example.alpha", started.getDataString());
    }
}
