/*
 * Screen that takes pasted text, turns it into a request URL, posts it to a parsing service and
 * lists the results, with per-item actions to download, open in a browser or copy a link. The
 * floating button checks the input, then asks the user to pick one of two parse modes. The chosen
 * mode clears the list and runs on a worker thread that builds the URL, then switches back to the
 * UI thread to send the request. The second mode fills the shared listmap itself and swaps the
 * list to a two-column image grid, while the first hands the response to a separate callback
 * object built with this activity. Display strings and map keys come from the two decoding helpers
 * at run time.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.AtlasParseAdapter;
import com.dorsalio.vip.adapter.ParseAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivityShortVideoTestBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;
import com.bramerel.vip.utils.ImageUrlBuilder;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;

import http.ResponseCallback;
import okhttp3.MediaType;

/**
 * 快手作品解析
 */
@Inverse("快手作品解析")
public class ShortVideoTestActivity extends BaseActivity<ActivityShortVideoTestBinding> {

    /**
     * Backing list shared by the ParseAdapter created in initActivity and by the AtlasParseAdapter
     * that the second parse mode builds, which appends one map per image to it.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Adapter installed in initActivity; the second parse mode replaces it on the RecyclerView
     * with a local AtlasParseAdapter but leaves this field pointing at the first one.
     */
    ParseAdapter adapter;

    @Override
    public String getPageName() {
        // The page name is decoded on each call rather than stored.
        return stringDecrypt("", 89);
    }

    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Dark status-bar text and navigation icons are chosen whenever the whole uiMode value is
        // anything other than 33; it is compared as a single number, not masked.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        setSupportActionBar(binding.toolbar);

        // Title and subtitle go on the collapsing toolbar layout, not on the action bar set just
        // above.
        binding.ctl.setTitle(stringDecrypt("", 89));
        binding.ctl.setSubtitle(stringDecrypt("", 89));

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // 设置内边距
        DialogUtils.setInsetsPadding(binding.rv, 10);
        // Re-runs whenever window insets are applied, so the button's bottom margin follows the
        // system bar height.
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::adjustFabMargins);

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing clears the error that onParseClick sets for empty input, so it vanishes
                // as soon as the user starts typing.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        // The listener does nothing except report whether the action was consumed.
        binding.textInputEditText.setOnEditorActionListener(ShortVideoTestActivity::onEditorAction);

        binding.textInputLayout.setEndIconOnClickListener(this::pasteFromClipboard);

        // 初始化适配器
        adapter = new ParseAdapter(listmap);
        // Item taps on this adapter open the download/browser/copy dialog; the grid adapter built
        // by the second parse mode uses its own image-preview handler instead.
        adapter.setOnItemClickListener(this::showItemMenu);
        binding.rv.setAdapter(adapter);

        binding.fab.setOnClickListener(this::onParseClick);
    }

    /**
     * Sets a 20dp margin on all sides and adds the bottom system-window inset to the bottom
     * margin. For example, at 2.75 density 20dp is 55px, and with a 48px bottom inset the margins
     * become 55, 55, 55 and 103. The insets are returned unchanged so other views still receive
     * them.
     */
    public WindowInsetsCompat adjustFabMargins(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding relativePadding) {
        CoordinatorLayout.LayoutParams mlp = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        // dpToPx returns a float; the cast truncates any fractional pixel.
        int margin = (int) ViewUtils.dpToPx(context, 20);
        mlp.setMargins(margin, margin, margin, windowInsets.getSystemWindowInsetBottom() + margin);
        return windowInsets;
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    void onDownloadChoice(DialogInterface dialog, int which) {
        // The choice list was given a null listener, so the selected row is read from the dialog's
        // ListView when the positive button is pressed. Row 0 is preselected, so INVALID_POSITION
        // only guards against an unusual list state.
        int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (checkedItemPosition != ListView.INVALID_POSITION) {
            if (checkedItemPosition == 0) {
                // Shows the loading dialog before the work starts; the response handlers are
                // expected to dismiss it.
                DialogUtils.showLoadingDialog(context);
                ((BaseAdapter<?>) binding.rv.getAdapter()).removeDataAll();
                // URL building runs off the UI thread; parseInputText then posts the request step
                // back to the UI thread.
                Executors.newCachedThreadPool().execute(() -> {
                    parseInputText();
                });
            }

            if (checkedItemPosition == 1) {
                // The cast needs the current RecyclerView adapter to be a BaseAdapter; after an
                // earlier run of this mode it is the grid adapter.
                DialogUtils.showLoadingDialog(context);
                ((BaseAdapter<?>) binding.rv.getAdapter()).removeDataAll();
                Executors.newCachedThreadPool().execute(() -> {
                    parseInputTextAsync();
                });
            }
        }
    }

    private void onParseClick(View view) {
        // String.valueOf turns a null Editable into the text "null", which is not empty, so only a
        // genuinely empty field triggers the error.
        if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 89));
        } else {
            String[] items = {
                    stringDecrypt("", 89),
                    stringDecrypt("", 89)};
            // The positive button triggers onDownloadChoice; the negative button only closes the
            // dialog.
            AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 89), this::onDownloadChoice)
                    .setNegativeButton(stringDecrypt("", 89), null)
                    .setSingleChoiceItems(items, 0, null)
                    .create();
            alertDialog.setTitle(stringDecrypt("", 89));
            alertDialog.show();
        }
    }

    void pasteFromClipboard(View view) {
        // Replaces the field's whole text rather than inserting at the cursor.
        binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
    }

    /**
     * The map is a raw HashMap from the adapter; the title is a file name that URLUtil guesses
     * from one of its values, and the message shows another value as raw text.
     */
    public void showItemMenu(View itemView, HashMap map, int pos) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setNeutralButton(stringDecrypt("", 89), null)
                .setNegativeButton(stringDecrypt("", 89), null)
                .setPositiveButton(stringDecrypt("", 89), null)
                .create();
        dialog.setTitle(URLUtil.guessFileName(String.valueOf(map.get(stringDecrypt("", 89))), null, null));
        dialog.setMessage(String.valueOf(map.get(stringDecrypt("", 89))));
        // Buttons exist only once the dialog is shown, so their click handlers are attached in the
        // show listener. Handlers set this way bypass automatic dismissal, which is why each
        // action calls dismiss itself.
        dialog.setOnShowListener(d -> {
            bindDialogButtons(dialog, map, d);
        });

        dialog.show();
    }

    void bindDialogButtons(AlertDialog dialog, HashMap map, DialogInterface dialogInterface) {
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

        positiveButton.setOnClickListener(v -> {
            downloadLink(dialog, map, v);
        });

        negativeButton.setOnClickListener(v -> {
            openInBrowser(dialog, map, v);
        });

        neutralButton.setOnClickListener(v -> {
            copyLink(dialog, map, v);
        });
    }

    void openInBrowser(AlertDialog dialog, HashMap map, View v) {
        dialog.dismiss();
        startActivity(new Intent(context, BrowserActivity.class)
                .putExtra(stringDecrypt("", 89), String.valueOf(map.get(stringDecrypt("", 89)))));
    }

    void downloadLink(AlertDialog dialog, HashMap map, View v) {
        dialog.dismiss();
        // The download starts only through StorageUtils.runWithPermission, which receives this
        // activity and calls back with an Activity passed on as clickSafe.
        StorageUtils.runWithPermission(ShortVideoTestActivity.this, activity -> startDownloads(map, activity));
    }

    void copyLink(AlertDialog dialog, HashMap map, View v) {
        dialog.dismiss();
        // The system service name is decoded at run time; the result is cast to ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 89));
        ClipData clip =
                ClipData.newPlainText(stringDecrypt("", 89), String.valueOf(map.get(stringDecrypt("", 89))));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context,
                stringDecrypt("", 89),
                Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Action target for the snackbar shown after downloads are queued.
     */
    void openDownloads(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    /**
     * Static entry that forwards to the private instance method, so code holding only an activity
     * reference can start downloads.
     */
    public static void startDownloads(ShortVideoTestActivity activity, HashMap map, Activity clickSafe) {
        activity.startDownloads(map, clickSafe);
    }

    private void startDownloads(HashMap map, Activity clickSafe) {
        // Three independent checks follow, each testing whether a map value contains a marker
        // string. Any number of them may match, and each match queues its own Aria task. The file
        // path is the download directory, a separator, a prefix, the current time formatted by a
        // decoded pattern, and a suffix.
        if (String.valueOf(map.get(stringDecrypt("", 89))).contains(stringDecrypt("", 89))) {
            Aria.download(context)
                    .load(String.valueOf(map.get(stringDecrypt("", 89))))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(String.valueOf(map.get(stringDecrypt("", 89))))
                    .setFilePath(StorageUtils.getDownloadDir() +
                            StorageUtils.ImageFormat.SEPARATOR +
                            stringDecrypt("", 89) +
                            new SimpleDateFormat(stringDecrypt("", 89)).format(new Date()) +
                            stringDecrypt("", 89))
                    .create();
        }
        // Unlike the first branch, this task stores a decoded constant as its extended field
        // rather than a value taken from the map.
        if (String.valueOf(map.get(stringDecrypt("", 89))).contains(stringDecrypt("", 89))) {
            Aria.download(context)
                    .load(String.valueOf(map.get(stringDecrypt("", 89))))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(stringDecrypt("", 89))
                    .setFilePath(StorageUtils.getDownloadDir() +
                            StorageUtils.ImageFormat.SEPARATOR +
                            stringDecrypt("", 89) +
                            new SimpleDateFormat(stringDecrypt("", 89)).format(new Date()) +
                            stringDecrypt("", 89))
                    .create();
        }
        if (String.valueOf(map.get(stringDecrypt("", 89))).contains(stringDecrypt("", 89))) {
            Aria.download(context)
                    .load(String.valueOf(map.get(stringDecrypt("", 89))))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(stringDecrypt("", 89))
                    .setFilePath(StorageUtils.getDownloadDir() +
                            StorageUtils.ImageFormat.SEPARATOR +
                            stringDecrypt("", 89) +
                            new SimpleDateFormat(stringDecrypt("", 89)).format(new Date()) +
                            stringDecrypt("", 89))
                    .create();
        }

        // The snackbar is shown even when none of the three checks matched and nothing was queued.
        Snackbar snackbar = Snackbar.make(binding.getRoot(),
                stringDecrypt("", 89), Snackbar.LENGTH_LONG);
        // Anchoring to the floating button keeps the snackbar from covering it.
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction(stringDecrypt("", 89), this::openDownloads);
        snackbar.show();
    }

    private void parseInputTextAsync() {
        // Runs on the worker thread; only the request setup and response handling move to the UI
        // thread.
        String parsedUrl = ImageUrlBuilder.buildUrl(String.valueOf(binding.textInputEditText.getText()));
        runOnUiThread(() ->
        {
            HashMap<String, Object> params = new HashMap<>();
            params.put(stringDecrypt("", 89), stringDecrypt("", 89));
            params.put(stringDecrypt("", 89), stringDecrypt("", 89));
            params.put(stringDecrypt("", 89), parsedUrl);
            params.put(stringDecrypt("", 89), stringDecrypt("", 89));
            HashMap<String, Object> abc = new HashMap<>();
            // The JSON body holds the substring of the built URL found between two decoded
            // markers, plus a flag set to false.
            abc.put(stringDecrypt("", 89), DialogUtils.substringBetween(parsedUrl, stringDecrypt("", 89), stringDecrypt("", 89)));
            abc.put(stringDecrypt("", 89), Boolean.FALSE);
            try {
                WallpaperApi.UploadRequest request = new WallpaperApi.UploadRequest();
                request.params = params;
                request.json = new Gson().toJson(abc);
                request.url = stringDecrypt("", 89);
                // The body is sent with a media type parsed from a decoded string.
                request.mediaType = MediaType.Companion.parse(stringDecrypt("", 89));
                request.execute().enqueue(new ResponseCallback() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(Object o) {
                        String resultContent = (String) o;
                        // The loading dialog is dismissed before parsing, so it closes even when
                        // the response fails to parse.
                        DialogUtils.dismissDialog();
                        try {
                            HashMap<String, Object> resultMap = new Gson().fromJson(resultContent,
                                    new TypeToken<HashMap<String, Object>>() {}.getType());
                            // Nested values are re-serialized with Gson and parsed again to get
                            // typed maps and lists from the generic result map.
                            HashMap<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(resultMap.get(decryptString(""))),
                                    new TypeToken<HashMap<String, Object>>() {}.getType());
                            ArrayList<String> headers = new Gson().fromJson(new Gson().toJson(dataMap.get(decryptString(""))),
                                    new TypeToken<ArrayList<String>>() {}.getType());
                            ArrayList<String> images = new Gson().fromJson(new Gson().toJson(dataMap.get(decryptString(""))),
                                    new TypeToken<ArrayList<String>>() {}.getType());
                            // Each image string becomes one item: a decoded prefix, then the first
                            // header entry, then the image. With headers ["h1","h2"] and images
                            // ["a","b"], the items are prefix+"h1"+"a" and prefix+"h1"+"b"; later
                            // header entries are never used. An empty header list or a missing
                            // image list throws, which is caught below and shown as a toast.
                            for (String image : images) {
                                HashMap<String, Object> itemMap = new HashMap<>();
                                itemMap.put(decryptString(""),
                                        decryptString("") + headers.get(0) + image);
                                listmap.add(itemMap);
                            }
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            BaseAdapter<HashMap<String, Object>> adapter = new AtlasParseAdapter(listmap);
                            adapter.setOnItemClickListener((itemView, item, position) ->
                                    AppUtils.showDouyinImageDialog(context, Uri.parse(String.valueOf(item.get(decryptString(""))))));
                            // Sets the cache size to the full list length, so no item view is
                            // recycled.
                            binding.rv.setItemViewCacheSize(listmap.size());
                            // Switches the list to a two-column vertical staggered grid;
                            // GAP_HANDLING_NONE stops items from being moved to fill gaps.
                            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                            binding.rv.setLayoutManager(manager);
                            binding.rv.setItemAnimator(new DefaultItemAnimator());
                            binding.rv.setAdapter(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, decryptString(""), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // On failure the loading dialog is closed but no message is shown.
                        DialogUtils.dismissDialog();
                    }

                    // 解码混淆后的字符串
                    private String decryptString(String encrypted) {
                        try {
                            int length = encrypted.length() / 2;
                            char[] chars = encrypted.toCharArray();
                            byte[] bytes = new byte[length];
                            for (int index = 0; index < length; index++) {
                                int charIndex = index * 2;
                                int high = "".indexOf(chars[charIndex]) << 4;
                                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
                            }
                            byte key = (byte) 26;
                            byte last = (byte) (bytes[0] ^ 0x37);
                            bytes[0] = last;
                            for (int index = 1; index < length; index++) {
                                last = (byte) (last ^ bytes[index] ^ key);
                                bytes[index] = last;
                            }
                            return new String(bytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void parseInputText() {
        String parsedUrl = ImageUrlBuilder.buildUrl(String.valueOf(binding.textInputEditText.getText()));
        runOnUiThread(() -> parseUrl(parsedUrl));
    }

    void parseUrl(String parsedUrl) {
        {
            HashMap<String, Object> params = new HashMap<>();
            params.put(stringDecrypt("", 89), stringDecrypt("", 89));
            params.put(stringDecrypt("", 89), stringDecrypt("", 89));
            params.put(stringDecrypt("", 89), parsedUrl);
            params.put(stringDecrypt("", 89), stringDecrypt("", 89));
            HashMap<String, Object> abc = new HashMap<>();
            abc.put(stringDecrypt("", 89), DialogUtils.substringBetween(parsedUrl, stringDecrypt("", 89), stringDecrypt("", 89)));
            abc.put(stringDecrypt("", 89), Boolean.FALSE);
            try {
                WallpaperApi.UploadRequest request = new WallpaperApi.UploadRequest();
                request.params = params;
                request.json = new Gson().toJson(abc);
                request.url = stringDecrypt("", 89);
                request.mediaType = MediaType.Companion.parse(stringDecrypt("", 89));
                // The response goes to a separate callback object that is given this activity.
                request.execute().enqueue(new ShortVideoTestActivity$1(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 解码混淆后的字符串
    public static String stringDecrypt(String encrypted, int seed) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x73);
            byte last = (byte) (bytes[0] ^ 0x7a);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ key);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returning true for the search action consumes it so the default IME handling is skipped; no
     * parse is started from the keyboard.
     */
    static boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }
}
