/*
 * Lets the user paste a share link, send it to a parsing service chosen from a list of configured
 * lines, and play video in a view backed by ExoPlayer with a set of control components. The line
 * list is read once in initActivity from a resource registry. The fields api and position are kept
 * in step: both start from entry 0 and are changed together by the line dialog. A tap on the
 * floating button reads the selected entry's type, header JSON and parameter template, fills the
 * template from the pasted text and hands everything to getVideoUrl, which picks a request style
 * by that type. Lifecycle callbacks pause, resume and release the player.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityShortVideo1Binding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;
import com.bramerel.vip.utils.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import api.FormRequest;
import api.RequestBuilder;
import component.CompleteComponent;
import component.ErrorComponent;
import component.GestureComponent;
import component.IconData;
import component.LockComponent;
import component.TitleComponent;
import keys.DataKey;
import http.ResponseCallback;
import videocontroller.PlayerController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

@Inverse({"", "短视频去水印"})
public class ShortVideoActivity extends BaseActivity<ActivityShortVideo1Binding> {
    // Player controller built in initActivity with the control, gesture, title, completion, error
    // and lock components, then attached to the video view.
    private PlayerController controller;
    // Base URL of the selected line, read from that entry's LineUrlKey; stays null if the list has
    // no entries.
    private String api;
    private ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
    // Index into dataList of the selected line; onParseClick reads request settings from this
    // entry, so it must change together with api.
    private int position = 0;

    @Override
    public String getPageName() {
        return stringDecrypt("", 108);
    }

    // Turns pairs of characters into bytes by their positions in a lookup string. It then undoes a
    // chained XOR: the first byte is XORed with a constant, and each later byte is XORed with the
    // previous decoded byte and a key byte. For key 108 (0x6c) the key byte is 0x6c ^ 0x4a = 0x26.
    // The bytes are decoded as text in the named charset.
    public static String stringDecrypt(String encryptedText, int key) {
        try {
            byte[] iB = new byte[encryptedText.length() / 2];
            char[] iPC = encryptedText.toCharArray();
            // Each byte takes its high four bits from the first character of a pair and its low
            // four bits from the second, so iP advances by two per byte.
            for (int i = 0, iP = 0; i < iB.length; i++, iP += 2)
                iB[i] = (byte) (("".indexOf(iPC[iP]) << 4 | "".indexOf(iPC[iP + 1])));
            byte xPC = (byte) (key ^ 0x4a);
            byte preB = (byte) (iB[0] ^ 0x46);
            iB[0] = preB;
            // Each byte is decoded against the already decoded previous byte, so the bytes must be
            // processed strictly in order.
            for (int i = 1; i < iB.length; i++) {
                iB[i] = (byte) (preB ^ iB[i] ^ xPC);
                preB = iB[i];
            }
            return new String(iB, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Serializes whatever the registry holds to JSON and parses it back, giving a generic list of
    // string-keyed maps; Gson turns JSON numbers in such maps into Double values.
    private ArrayList<HashMap<String, Object>> getDataList(@NonNull DataKey key) {
        String uiJson = new Gson().toJson(com.selbenor.vip.ResourceRegistry.getValue(key.key));
        return (new Gson().fromJson(uiJson, new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType()));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are used unless uiMode is exactly 33, which is the
        // normal UI type combined with night mode.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        // Must run before the api lookup below and before any click handler or the menu dialog,
        // all of which index this list.
        dataList = getDataList(DataKey.ListKey);
        ShortVideoActivity.this.setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 108));
        binding.ctl.setSubtitle(stringDecrypt("", 108));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        DialogUtils.setInsetsPadding(binding.linear, 10);
        // Recomputes the floating button margins whenever window insets change.
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyFabInsets);
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        //创建控制器
        controller = new PlayerController(this);
        //控制栏
        controller.addControlComponent(new IconData(this));
        //手势操作
        controller.addControlComponent(new GestureComponent(this));
        //标题
        controller.addControlComponent(new TitleComponent(this));
        //完成
        controller.addControlComponent(new CompleteComponent(this));
        //错误
        controller.addControlComponent(new ErrorComponent(this));
        //锁屏
        controller.addControlComponent(new LockComponent(this));
        //播放器关联
        binding.videoview.setVideoController(controller);
        // An empty line list throws here; the exception is only printed, leaving api null.
        try {
            api = String.valueOf(dataList.get(0).get(DataKey.LineUrlKey.key));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the empty-input error raised by onParseClick as soon as the text changes.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.fab.setOnClickListener(this::onParseClick);
        binding.textInputLayout.setEndIconOnClickListener(this::onPasteClick);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        // Back first leaves fullscreen playback; only when not fullscreen does it close the
        // activity, with a shared-element exit transition.
        if (!binding.videoview.isFullScreen()) {
            super.onBackPressed();
            supportFinishAfterTransition();
        } else {
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                // Forces portrait before leaving fullscreen so the page returns to its normal
                // layout.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    // Gives the button 20dp margins on every side and adds the bottom system inset to the bottom
    // margin, so it stays above the navigation bar; the insets are returned unconsumed.
    @NonNull
    public WindowInsetsCompat applyFabInsets(@NonNull View view,
                                              @NonNull WindowInsetsCompat windowInsets, @NonNull ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams())
                .setMargins((int) ViewUtils.dpToPx(context, 20),
                        (int) ViewUtils.dpToPx(context, 20),
                        (int) ViewUtils.dpToPx(context, 20),
                        windowInsets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return windowInsets;
    }

    // Builds a request from the entry at position. The header value is parsed as a JSON string
    // map. In the parameter JSON, a token is replaced by ImageUrlBuilder.buildUrl applied to the
    // input before parsing.
    void onParseClick(@NonNull View parseClick) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            // Despite the local name, this is the entry's TypeKey value and is passed to
            // getVideoUrl as the request type.
            String url = String.valueOf(dataList.get(position).get(DataKey.TypeKey.key));
            Gson gson = new Gson();
            String parse = String.valueOf(dataList.get(position).get(DataKey.HeadersKey.key));
            HashMap<String, String> header = gson.fromJson(parse, new TypeToken<HashMap<String, String>>() {
            }.getType());
            String params = String.valueOf(dataList.get(position).get(DataKey.ParamsKey.key));
            params = params.replace(stringDecrypt("", 108), ImageUrlBuilder.buildUrl(String.valueOf(binding.textInputEditText.getText())));
            HashMap<String, String> param = gson.fromJson(params, new TypeToken<HashMap<String, String>>() {
            }.getType());
            String text = String.valueOf(binding.textInputEditText.getText());
            getVideoUrl(api, url, header, param, text);
        } else {
            // Empty input sends no request and shows an error on the input layout instead.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 108));
        }
    }

    // The paste end icon replaces the whole input with the clipboard text.
    void onPasteClick(View view) {
        binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
    }

    void onBackClick(View view) {
        this.onBackPressed();
    }

    @SuppressLint("SimpleDateFormat")
    private void getVideoUrl(String mainUrl, String type, HashMap<String, String> header, HashMap<String, String> params, String content) {
        if (!AppUtils.isVpnActive()) {
            binding.videoview.release();
            DialogUtils.showLoadingDialog(context);
            // One type sends a RequestBuilder call to mainUrl with the converted content appended;
            // the other sends a FormRequest to mainUrl alone. Both also carry the headers and
            // parameters.
            if (type.equals(stringDecrypt("", 108))) {
                RequestBuilder builder = new RequestBuilder();
                String url = androidx.activity.result.StringBuilders.startWith(mainUrl).append(ImageUrlBuilder.buildUrl(content)).toString();
                builder.url = url;
                builder.headers = header;
                builder.params = params;
                // The response is handled by a callback object that receives this activity.
                builder.build().request(new ShortVideoActivity$5(this));
            }
            if (type.equals(stringDecrypt("", 108))) {
                FormRequest request = new FormRequest();
                request.url = mainUrl;
                request.headers = header;
                request.params = params;
                request.build().request(new ShortVideoActivity$1(this));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds menu item id 0, which onOptionsItemSelected uses to open the line picker; it is
        // always shown in the toolbar.
        menu.add(0, 0, 0, stringDecrypt("", 108)).setIcon(R.drawable.visibility_24px).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            // Labels come from each entry's LineNameKey, in list order, so a checked index maps
            // straight back to dataList.
            final String[] items = new String[dataList.size()];
            for (int i = 0; i < dataList.size(); i++) {
                items[i] = String.valueOf(dataList.get(i).get(DataKey.LineNameKey.key));
            }
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 108), (dialog1, which) -> {
                // Reads the checked row when OK is pressed. With three lines, picking row 2 sets
                // api to entry 2's line URL and position to 2. Without a checked row, nothing
                // changes.
                int item1 = ((AlertDialog) dialog1).getListView().getCheckedItemPosition();
                if (item1 != ListView.INVALID_POSITION) {
                    api = String.valueOf(dataList.get(item1).get(DataKey.LineUrlKey.key));
                    position = item1;
                    Toast.makeText(ShortVideoActivity.this, stringDecrypt("", 108), Toast.LENGTH_SHORT).show();
                }
            }).setNegativeButton(stringDecrypt("", 108), null).setSingleChoiceItems(items, position, null).create();
            dialog.setTitle(stringDecrypt("", 108));
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放播放器
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background; onResume restarts it.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
