/*
 * Lists the installed apps that are not flagged as system apps, and lets the user launch one or
 * open its settings page. initActivity sets up the toolbar and an adapter over the apps list, then
 * calls refresh. refresh clears that list, reads the packages on a worker thread, and posts each
 * finished item to the UI thread, followed by one sort. As a result the list only ever changes on
 * the UI thread. Tapping an item opens a dialog whose two buttons call openAppItem and
 * onAppItemSelected.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.dorsalio.vip.adapter.AppManagerAdapter;
import com.dorsalio.vip.adapter.AppManagerData;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityAppManagerBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.Collator;
import java.util.ArrayList;

import applist.AppItemInfo;

// App manager: the installed apps (read off the main thread, sorted by name); an app opens, or its system page.
@Inverse("")
public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding> {
    /**
     * The adapter shows this list directly, so every change is followed by a notify call. The
     * worker thread never touches the list; it only posts changes to the UI thread.
     */
    private final ArrayList<AppManagerData.AppEntry> apps = new ArrayList<>();
    private AppManagerAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation arrow behaves like the back button.
        binding.toolbar.setNavigationOnClickListener(v -> onClickManager(this, v));
        adapter = new AppManagerAdapter(apps);
        adapter.setOnItemClickListener(new AppManagerActivity$2(this));
        binding.recyclerview.setAdapter(adapter);
        // Loads the list for the first time, after the adapter is attached, so rows appear as soon
        // as they arrive.
        refresh(this);
    }

    public static void onClickManager(AppManagerActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onNoOpClick(View view) {
    }

    // Reads the installed apps again; each is added as it is read, then the list is sorted.
    public static void refresh(AppManagerActivity activity) {
        // The list is cleared and the adapter notified before the thread starts, so rows from an
        // earlier load disappear at once and do not mix with the new ones.
        activity.apps.clear();
        activity.adapter.notifyDataSetChanged();
        PackageManager pm = activity.getPackageManager();
        // Reading the package list and loading every label and icon can be slow, so all of it runs
        // on this thread.
        new Thread(() -> {
            for (PackageInfo info : pm.getInstalledPackages(0)) {
                ApplicationInfo appInfo = info.applicationInfo;
                // Skips packages without application info and apps with FLAG_SYSTEM set. Updated
                // system apps keep that flag, so they are skipped too.
                if (appInfo == null || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                AppListHelper.AppItemInfo item = new AppListHelper.AppItemInfo();
                item.appInfo = appInfo;
                item.name = String.valueOf(appInfo.loadLabel(pm));
                item.icon = appInfo.loadIcon(pm);
                item.versionName = info.versionName;
                // Each item is posted on its own, so rows appear one by one while the rest are
                // still loading.
                activity.runOnUiThread(() -> addAppItem(activity, item));
            }
            // This is posted after every item's post, and the UI thread runs posts in order, so
            // the sort sees the complete list.
            activity.runOnUiThread(() -> {
                // The adapter is told the whole list changed, because sorting can move every row.
                activity.apps.sort((a, b) -> compareApps((AppItemInfo) a, (AppItemInfo) b));
                activity.adapter.notifyDataSetChanged();
            });
        }).start();
    }

    public static void addAppItem(AppManagerActivity activity, AppListHelper.AppItemInfo item) {
        activity.apps.add(item);
        // The item was just appended, so only the last position is reported as inserted.
        activity.adapter.notifyItemInserted(activity.apps.size() - 1);
    }

    public static int compareApps(AppItemInfo a, AppItemInfo b) {
        // Collator uses the current locale's rules rather than raw character codes, so case and
        // accents do not split otherwise similar names apart.
        return Collator.getInstance().compare(a.name, b.name);
    }

    // Asks what to do with the app: open it, or show its page in the system settings.
    public static void onAppItemClick(AppManagerActivity activity, View view, AppListHelper.AppItemInfo item, int position) {
        new MaterialAlertDialogBuilder(activity)
                .setTitle(item.name)
                .setPositiveButton(stringDecrypt("", 22), (d, w) -> openAppItem(activity, item, position))
                .setNegativeButton(stringDecrypt("", 22), (d, w) -> onAppItemSelected(activity, item.appInfo.packageName, item))
                .show();
    }

    public static void openAppItem(AppManagerActivity activity, AppListHelper.AppItemInfo item, int position) {
        // getLaunchIntentForPackage returns null for apps without a launcher entry. For those the
        // tap does nothing.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(item.appInfo.packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void onAppItemSelected(AppManagerActivity activity, String packageName, AppListHelper.AppItemInfo item) {
        // The URI takes the form package:<name>, which the app-details settings page uses to pick
        // the app.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)));
    }

    /**
     * Each pair of characters becomes one byte: the first character's position in the lookup
     * string gives the high four bits, the second's the low four. The bytes are then unchained:
     * the first is XORed with a fixed value, and each later one with the previous result and a
     * mask made from key. Any exception prints its trace and returns an empty string.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 0x63);
            byte prev = (byte) (bytes[0] ^ 0x1f);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ k);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
