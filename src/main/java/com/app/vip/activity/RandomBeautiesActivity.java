/*
 * Fetches a video address over HTTP and plays it in an embedded player, with a side drawer for
 * choosing among source lines, toggling auto-refresh and opening another screen. initActivity
 * loads the line list through initBase, sets up the toolbar, switch and player controller, then
 * calls getVideo for the first line. getVideo requests baseUrl and hands the response to a
 * RandomBeautiesActivity$3 callback, while choosing another line in the dialog swaps baseUrl and
 * fetches again. The fields baseUrl, urlIndex and refreshAuth link these paths: with refreshAuth
 * on, every finished playback starts a new fetch, and the current url can be queued for download
 * through Aria.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.arialyy.aria.core.Aria;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.ResourceRegistry;
import com.selbenor.vip.ActionRouter;
import com.selbenor.vip.R;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.databinding.ActivityRandomBeautiesBinding;
import com.dorsalio.vip.service.db.ConfigDbCache;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;
import com.bramerel.vip.utils.EnumSetConstructor;
import com.bramerel.vip.utils.StorageUtils;
import com.bramerel.vip.utils.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**随机美女***/
@Inverse("")
@AndroidEntryPoint
public class RandomBeautiesActivity extends BaseBindingActivity<ActivityRandomBeautiesBinding> {
    /**
     * Computed once when the class initialises, through stringDecrypt, and public so other classes
     * can use the same key.
     */
    public static final String CACHE_KEY = stringDecrypt("", 95);
    /**
     * baseUrl is the endpoint getVideo requests; url is the address handleDownload queues.
     */
    String baseUrl, url;
    @Inject
    ActionRouter inverseAspect;
    /**
     * Source lines, each a map holding a title under LineNameKey and an address under LineUrlKey;
     * initBase rebuilds it and urlIndex points into it.
     */
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    /**
     * Starts at 0 to match initBase, which takes its first baseUrl from entry 0.
     */
    private int urlIndex = 0;
    /**
     * When true, a completed playback triggers getVideo; the value is persisted in ConfigDbCache
     * and restored in initActivity.
     */
    boolean refreshAuth = false;

    private void getVideo() {
        OkHttpClient client;
        // Without an address there is nothing to request, so a toast is shown and no call is made.
        if (StringUtils.isEmpty(baseUrl)) {
            Toast.makeText(context, stringDecrypt("", 95), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtils.isVpnActive()) {
            // Stops the current video before the request so the old clip is not still playing
            // while the next address is fetched.
            binding.videoview.release();
            Request request = new Request.Builder()
                    .url(baseUrl)
                    .addHeader(stringDecrypt("", 95), stringDecrypt("", 95))
                    .addHeader(stringDecrypt("", 95), WebSettings.getDefaultUserAgent(this))
                    .build();
            // Wraps a fresh OkHttpClient with EnumSetConstructor.getInstance and reads the client
            // back from its target field.
            client = (OkHttpClient) EnumSetConstructor.getInstance(new OkHttpClient()).target;
            // enqueue runs the call on OkHttp's worker threads, so this method returns at once and
            // the response is handled by the callback holding this activity.
            client.newCall(request).enqueue(new RandomBeautiesActivity$3(this));
        }
    }

    /**
     * Round-trips the config value through JSON (toJson, then fromJson with the list type token),
     * which turns whatever object ResourceRegistry returns into plain maps.
     */
    private void initBase() {
        BASE_URL.clear();
        try {
            final Object readKey = ResourceRegistry.getValue(keys.DataKey.CONFIG_KEY.string);
            final ArrayList<Map<String, Object>> map = new Gson().fromJson(new Gson().toJson(readKey), new ListOfMapsTypeToken().getType());
            BASE_URL.addAll(map);
        } catch (Exception e) {
            final Map<String, Object> item = new HashMap<>();
            item.put(keys.DataKey.LineNameKey.string, stringDecrypt("", 95));
            item.put(keys.DataKey.LineUrlKey.string, stringDecrypt("", 95));
            BASE_URL.add(item);
        }
        // If the config parsed to an empty list, baseUrl keeps its earlier value, which is null on
        // first start, so getVideo shows its toast. A missing address becomes "".
        if (!BASE_URL.isEmpty())
            baseUrl = StringUtils.nvl(BASE_URL.get(0).get(keys.DataKey.LineUrlKey.string), "").toString();
    }

    void handleBack(final View v) {
        finish();
    }

    private void handleRefresh(final View v) {
        // The loading dialog goes up before the asynchronous fetch starts.
        DialogUtils.showLoadingDialog(context);
        getVideo();
    }

    void handleDownloadsOpen(final View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void handleDownload(final Activity activity) {
        // Queues the current url with Aria, skipping its permission and file-in-use checks.
        Aria.download(context)
                .load(StringUtils.trim(url))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(stringDecrypt("", 95))
                .setFilePath(StorageUtils.getDownloadDir() + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("", 95) + new SimpleDateFormat(stringDecrypt("", 95)).format(new Date()) + stringDecrypt("", 95))
                .create();

        // Anchored to the bottom bar so the snackbar appears above it; its action opens
        // DownActivity.
        final Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 95), Snackbar.LENGTH_LONG);
        snackbar.setAnchorView(binding.bottom);
        snackbar.setAction(stringDecrypt("", 95), v -> handleDownloadsOpen(v));
        snackbar.show();
    }

    public void handleDownloadLong(final View v) {
        // handleDownload runs only through the StorageUtils callback, after the storage permission
        // step.
        StorageUtils.runWithPermission(this, activity -> handleDownload(activity));
    }

    private static String titleOf(final Map<String, Object> map) {
        // Missing titles are shown as empty strings.
        return StringUtils.nvl(map.get(keys.DataKey.LineNameKey.string), "").toString();
    }

    void handleUrlChosen(final DialogInterface dialog, final AlertDialog alertDialog, final ArrayList<Map<String, Object>> urls, final View v) {
        // Reads the position checked in the dialog's list, which setSingleChoiceItems preselected
        // at urlIndex.
        final int i = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // The custom button listener does not close the dialog by itself, so it is dismissed here.
        alertDialog.dismiss();
        if (urlIndex != i) {
            urlIndex = i;
            baseUrl = StringUtils.nvl(urls.get(i).get(keys.DataKey.LineUrlKey.string), "").toString();
            getVideo();
        }
    }

    void handleDialogShown(final AlertDialog alertDialog, final ArrayList<Map<String, Object>> urls, final DialogInterface dialog) {
        // The positive button exists only once the dialog is shown, so its listener is replaced
        // here. This also stops the default behaviour of dismissing the dialog on click.
        final Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> handleUrlChosen(dialog, alertDialog, urls, v));
    }

    /**
     * Returns false in every branch, so the tapped drawer item is not shown as selected.
     */
    private boolean handleMenuItem(final MenuItem item) {
        if (R.id.settingsmenu == item.getItemId()) {
            // Flips auto-refresh, stores it as "true" or "false", and sets the switch by hand
            // because the tap arrives through the menu item.
            refreshAuth = !refreshAuth;
            String key = stringDecrypt("", 95);
            ConfigDbCache.put(Boolean.toString(refreshAuth), key);
            ((MaterialSwitch) Objects.requireNonNull(item.getActionView()).findViewById(R.id.switch_)).setChecked(refreshAuth);
            return false;
        } else if (R.id.selecturlmenu == item.getItemId()) {
            final ArrayList<Map<String, Object>> urls = BASE_URL;
            // Titles keep BASE_URL's order, so a checked position in the list is the same index
            // handleUrlChosen uses.
            final String[] defaultBASE_URL = urls.stream().map(map -> titleOf(map)).collect(Collectors.toList()).toArray(new String[0]);
            final AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                    .setTitle(stringDecrypt("", 95))
                    .setCancelable(false)
                    .setPositiveButton(stringDecrypt("", 95), null)
                    .setNegativeButton(stringDecrypt("", 95), null)
                    .setSingleChoiceItems(defaultBASE_URL, urlIndex, null)
                    .create();
            alertDialog.setOnShowListener(dialog -> handleDialogShown(alertDialog, urls, dialog));
            alertDialog.show();
            return false;
        } else if (R.id.beautymenu == item.getItemId()) {
            startBeauties();
        }
        return false;
    }

    void handleBeauties(final View v) {
        startBeauties();
    }

    private void startBeauties() {
        inverseAspect.openTarget(context, stringDecrypt("", 95));
    }

    /**
     * Turns each pair of characters into one byte, then undoes a chained XOR and builds a String
     * from the bytes.
     */
    public static String stringDecrypt(final String encoded, int key) {
        try {
            // Length is halved with integer division, so an odd trailing character is ignored.
            int len = encoded.length() / 2;
            final byte[] d = new byte[len];
            for (int i = 0; i < len; i++) {
                // The first character's position in the lookup string gives the high four bits and
                // the second's the low four, so positions 3 and 10 give 0x3A.
                d[i] = (byte) (("".indexOf(encoded.toCharArray()[i * 2]) << 4) | "".indexOf(encoded.toCharArray()[i * 2 + 1]));
            }
            // The first byte is XORed with 0x0d alone. Each later byte is XORed with the previous
            // byte and with key ^ 0x2f (0x70 for key 95). The loop must run left to right because
            // each step uses the byte before it.
            d[0] = (byte) (d[0] ^ 0x0d);
            for (int i = 1; i < len; i++) {
                d[i] = (byte) (d[i] ^ d[i - 1] ^ (key ^ 0x2f));
            }
            return new String(d, "");
        } catch (Exception e1) {
            // Any exception is printed and "" is returned, so callers never receive null.
            e1.printStackTrace();
            return "";
        }
    }

    @SuppressLint({"ResourceAsColor", "SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(final Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).init();
        // Must run before getVideo below, which needs baseUrl.
        initBase();
        binding.toolbar.setTitle(stringDecrypt("", 95));
        binding.toolbar.setSubtitle(stringDecrypt("", 95));
        setSupportActionBar(binding.toolbar);
        // Fails fast if setSupportActionBar did not install the toolbar.
        Objects.requireNonNull(getSupportActionBar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> handleBack(v));
        String key = stringDecrypt("", 95);
        // parseBoolean yields false for null or anything but "true" (ignoring case), so
        // auto-refresh defaults off.
        refreshAuth = Boolean.parseBoolean((String) ConfigDbCache.get(stringDecrypt("", 95), key));
        ((com.google.android.material.materialswitch.MaterialSwitch) binding.drawerRoot.getMenu().findItem(R.id.settingsmenu).getActionView().findViewById(R.id.switch_)).setChecked(refreshAuth);
        DialogUtils.setRoundedBackground(context, binding.bottom, MaterialColors.getColor(context, android.R.attr.colorBackground, R.color.page_background), 3);
        DialogUtils.setInsetsPadding(binding.bottom, 10);
        // The player factory and controller are set before the first playback that getVideo
        // prepares.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        final BaseVideoController controller = new xyz.doikki.videocontroller.StandardVideoController(this);
        controller.addControlComponent(new xyz.doikki.videocontroller.component.PrepareView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.CompleteView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.ErrorView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.TitleView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.VodControlView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.GestureView(this));
        binding.videoview.setVideoController(controller);

        DialogUtils.showLoadingDialog(context);
        getVideo();


        binding.button1.setOnClickListener(v -> handleRefresh(v));

        binding.button2.setOnClickListener(v -> handleDownloadLong(v));

        binding.drawerRoot.setNavigationItemSelectedListener(item -> handleMenuItem(item));
        binding.button3.setOnClickListener(v -> handleBeauties(v));

        binding.videoview.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(final int playerState) {
            }

            @Override
            public void onPlayStateChanged(final int playState) {
                // Only playState is used: each completed playback fetches a new video while
                // auto-refresh is on.
                if (refreshAuth && VideoView.STATE_PLAYBACK_COMPLETED == playState) getVideo();
            }
        });
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // In full screen, back leaves full screen and forces portrait instead of closing the
        // screen.
        if (!binding.videoview.isFullScreen()) {
            super.onBackPressed();
            this.supportFinishAfterTransition();
        } else {
            final Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_drawer, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player when the activity is destroyed.
        binding.videoview.release();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.action_open_drawer) {
            // Toggles the drawer on the END side, and unlocks it so it can also be swiped after
            // opening.
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawer(Gravity.END);
            } else {
                binding.drawerLayout.openDrawer(Gravity.END);
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming with the activity stops the video from playing while the screen is
        // hidden.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
