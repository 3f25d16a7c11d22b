/*
 * Screen that fetches an image from one of several configurable lines and shows it, with reload
 * and save-to-gallery buttons. initBaseUrl fills the line list and picks the first URL. getImage
 * then sends an asynchronous OkHttp request whose result ImageCallback handles. The options menu
 * opens a single-choice dialog, and confirming a different line updates urlIndex and baseUrl and
 * fetches again. Saving writes the shown bitmap, asks the media scanner to index it and reports
 * the path. The public static methods at the end forward to private methods so other classes can
 * call them.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.ResourceRegistry;
import com.selbenor.vip.R;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityBuyerWeifareBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;
import com.bramerel.vip.utils.EnumSetConstructor;
import com.bramerel.vip.utils.StorageUtils;
import com.bramerel.vip.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@Inverse("")
public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {
    /**
     * Candidate lines, each a map with name and URL keys; urlIndex is the position of the line
     * whose URL is currently in baseUrl, starting at the first entry.
     */
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    private int urlIndex = 0;
    private String baseUrl;

    @Override
    public String getPageName() {
        return stringDecrypt("", 110);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01), so dark
        // status-bar text is used unless the configuration equals exactly that value.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .init();

        // Must run before getImage below, which builds its request from baseUrl.
        initBaseUrl();
        binding.toolbar.setTitle(stringDecrypt("", 110));
        binding.toolbar.setSubtitle(stringDecrypt("", 110));
        setSupportActionBar(binding.toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.toolbar.setNavigationOnClickListener(new FragmentActivityClickDispatcher(this, 1));

        DialogUtils.setRoundedBackground(context, binding.bottom, MaterialColors.getColor(context, android.R.attr.colorBackground, R.color.page_background), 3);
        DialogUtils.setInsetsPadding(binding.bottom, 10);

        // Fetches as soon as the screen opens; the loading dialog it shows is dismissed by
        // ImageCallback on both failure and response.
        getImage();

        binding.button1.setOnClickListener(new IndexedActivityClickListener(this, 3));

        binding.button2.setOnClickListener(new SwitchClickListener(this, 0));
    }

    private void getImage() {
        // While a VPN is active, no request is made and no loading dialog appears, so the image
        // stays empty until a later reload.
        if (AppUtils.isVpnActive()) {
            return;
        }
        DialogUtils.showLoadingDialog(context);
        OkHttpClient okHttpClient = (OkHttpClient) EnumSetConstructor.getInstance(new OkHttpClient()).target;
        // enqueue is asynchronous, so ImageCallback receives the result on an OkHttp worker
        // thread, not the UI thread.
        okHttpClient.newCall(new Request.Builder().url(StringUtils.trim(baseUrl))
                .addHeader(stringDecrypt("", 110), stringDecrypt("", 110))
                .addHeader(stringDecrypt("", 110), WebSettings.getDefaultUserAgent(this))
                .build()).enqueue(new ImageCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_line, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_line) {
            refreshLine();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void initBaseUrl() {
        // Cleared first so that repeated calls do not duplicate lines.
        BASE_URL.clear();
        try {
            Object obj = ResourceRegistry.getValue(keys.DataKey.LineListKey.key);
            // The JSON round trip turns whatever object the registry holds into a list of
            // string-keyed maps; a null parse result makes addAll throw, which also lands in the
            // fallback below.
            ArrayList<HashMap<String, Object>> lastItem = new Gson().fromJson(new Gson().toJson(obj), new MapListType().getType());
            BASE_URL.addAll(lastItem);
        } catch (Exception e) {
            // Any failure leaves exactly one fallback line.
            HashMap<String, Object> map = new HashMap<>();
            map.put(keys.DataKey.LineNameKey.key, stringDecrypt("", 110));
            map.put(keys.DataKey.LineUrlKey.key, stringDecrypt("", 110));
            BASE_URL.add(map);
        }
        // If the list is empty, baseUrl keeps its previous value, which is null on first use.
        if (!BASE_URL.isEmpty()) {
            baseUrl = StringUtils.nvl(BASE_URL.get(0).get(keys.DataKey.LineUrlKey.key), "").toString();
        }
    }

    private void refreshLine() {
        ArrayList<Map<String, Object>> urlList = BASE_URL;
        // Labels keep list order, so dialog position i matches BASE_URL index i, which
        // confirmUrlSelection relies on.
        String[] itemArr = urlList.stream().map(new com.google.android.material.color.utilities.ImageLineName(4)).collect(Collectors.toList()).toArray(new String[0]);

        // Button listeners are null and the dialog can't be cancelled; the positive button's real
        // listener is attached once the dialog shows, which replaces its default auto-dismiss, and
        // urlIndex preselects the current line.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(stringDecrypt("", 110)).setCancelable(false).setPositiveButton(stringDecrypt("", 110), null).setNegativeButton(stringDecrypt("", 110), null).setSingleChoiceItems(itemArr, urlIndex, null).create();
        dialog.setOnShowListener(new WelfareDialogShowListener(this, dialog, urlList));
        dialog.show();
    }

    private void reloadImage(View v) {
        getImage();
    }

    private void startDownload(View v) {
        DialogUtils.showLoadingDialog(context);
        // The loading dialog is shown on the UI thread, then a runnable built with this activity
        // runs on a new thread.
        new Thread(new com.google.android.material.search.KindedRunnable(this, 1)).start();
    }

    private void saveImage() {
        String fileName;
        fileName = stringDecrypt("", 110) + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("", 110);
        // Only a BitmapDrawable yields a bitmap; any other drawable passes null to saveBitmap.
        String filePath = DialogUtils.saveBitmap(this, binding.img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) binding.img.getDrawable()).getBitmap() : null, fileName, stringDecrypt("", 110) + new SimpleDateFormat(stringDecrypt("", 110)).format(new Date()) + stringDecrypt("", 110));
        // A null path means nothing was saved, so the loading dialog is closed here; otherwise
        // onMediaScanned closes it after the scan.
        if (filePath != null) {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path, uri) -> onMediaScanned(filePath, path, uri));
        } else {
            DialogUtils.dismissDialog();
        }
    }

    /**
     * The scan-completed callback may run off the UI thread, so the toast is posted with
     * runOnUiThread.
     */
    private void onMediaScanned(String path, String scannedPath, Uri uri) {
        Intent intent = new Intent(stringDecrypt("", 110));
        intent.setData(uri);
        context.sendBroadcast(intent);
        DialogUtils.dismissDialog();
        runOnUiThread(() -> showSaveResult(path));
    }

    private void showSaveResult(String path) {
        Toast.makeText(context, stringDecrypt("", 110) + DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void goBack(View v) {
        finish();
    }

    private static String readLineName(Map item) {
        return StringUtils.nvl(item.get(keys.DataKey.LineNameKey.key), "").toString();
    }

    /**
     * Example: with urlIndex 0, choosing position 2 sets urlIndex to 2, takes the URL from entry 2
     * and fetches again; choosing 0 again just closes the dialog.
     */
    private void confirmUrlSelection(DialogInterface dialog, AlertDialog alertDialog, ArrayList<Map<String, Object>> urlList, View v) {
        int selected = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        alertDialog.dismiss();
        if (urlIndex != selected) {
            urlIndex = selected;
            baseUrl = StringUtils.nvl(urlList.get(selected).get(keys.DataKey.LineUrlKey.key), "").toString();
            getImage();
        }
    }

    private void attachConfirmListener(AlertDialog alertDialog, ArrayList<Map<String, Object>> urlList, DialogInterface dialogInterface) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new BuyerWelfareClickListener(dialogInterface, alertDialog, this, urlList));
    }

    /**
     * Reads two characters per byte, each character's position in the table giving one nibble, so
     * an odd trailing character is ignored. The first byte is XORed with 0x29, and each later byte
     * with the already-decoded previous byte and key ^ 0x55 (0x3B for key 110). Any exception
     * yields an empty string.
     */
    public static String stringDecrypt(String text, int key) {
        try {
            String table = "";
            int len = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte)((table.indexOf(chars[i * 2]) << 4) | table.indexOf(chars[i * 2 + 1]));
            }
            byte keyByte = (byte) (key ^ 0x55);
            bytes[0] = (byte) (bytes[0] ^ 0x29);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i-1] ^ keyByte);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Public static bridges that forward to private instance methods, letting code outside this
     * class invoke them.
     */
    public static String labelOf(java.util.Map item) {
        return BuyerWelfareActivity.readLineName(item);
    }

    public static void onUrlConfirmClick(BuyerWelfareActivity self, DialogInterface dialog, AlertDialog alertDialog, ArrayList urlList, View v) {
        self.confirmUrlSelection(dialog, alertDialog, urlList, v);
    }

    public static void bindConfirmButton(DialogInterface dialogInterface, AlertDialog alertDialog, BuyerWelfareActivity activity, ArrayList urlList) {
        activity.attachConfirmListener(alertDialog, urlList, dialogInterface);
    }

    public static void onReloadClick(BuyerWelfareActivity activity, View v) {
        activity.reloadImage(v);
    }

    public static void onDownloadClick(BuyerWelfareActivity activity, View v) {
        activity.startDownload(v);
    }

    public static void onBackClick(BuyerWelfareActivity activity, View v) {
        activity.goBack(v);
    }

    public static void saveBitmapToGallery(BuyerWelfareActivity activity) {
        activity.saveImage();
    }
}
