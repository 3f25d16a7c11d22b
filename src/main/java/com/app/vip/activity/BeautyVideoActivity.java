/*
 * A vertically paged video feed whose pages live in listmap, each holding one request URL.
 * initBase loads the available lines into BASE_URL and seeds ten pages with the first line's URL.
 * The pager listener calls startPlay for each newly selected page; startPlay requests that URL and
 * lets BeautyVideoActivity$4 bind the result. Reaching the last page appends ten more pages, and
 * the line dialog switches the URL used for later pages. One VideoView serves every page and
 * follows the activity lifecycle.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.ResourceRegistry;
import com.dorsalio.vip.adapter.BeautyVideoAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityXjVideoBinding;
import com.bramerel.vip.utils.EnumSetConstructor;
import com.bramerel.vip.utils.StringUtils;
import com.dorsalio.vip.widget.PageChangeListener;
import com.dorsalio.vip.widget.VideoController;
import com.dorsalio.vip.widget.VideoRenderViewFactory;
import com.dorsalio.vip.widget.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

@Inverse({"", ""})
public class BeautyVideoActivity extends BaseActivity<ActivityXjVideoBinding> {

    // Backing list given to the adapter; each entry maps one stringDecrypt key to a request URL.
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ViewPagerLayoutManager manager;
    private VideoView mVideoView;
    private VideoController mController;
    private BeautyVideoAdapter adapter;
    // Compared in onPageSelected to skip reselecting the current page, and used by onUrlSelected
    // to size the kept range. It is assigned only through setCurPos.
    private int mCurPos;
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    // Position of the chosen line in BASE_URL, starting at the first line, which is the one
    // initBase uses.
    private int urlIndex;
    // URL of the current line, copied into the pages that initBase seeds and the pages that
    // onPageSelected appends.
    private String string = "";

    @SuppressLint("NotifyDataSetChanged")
    private void getVideos(String url) {
        // Appends ten pages for url and refreshes the whole list, so 10 pages become 20.
        for (int i = 0; i < 10; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(stringDecrypt("", 0x1d), url);
            listmap.add(hashMap);
        }
        Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
    }

    private void initBase() {
        BASE_URL.clear();
        try {
            // Round-tripping the registry value through Gson converts it into a list of maps. A
            // null value parses to null, addAll then throws, and the catch installs one default
            // line.
            Object obj = ResourceRegistry.getValue(keys.DataKey.LineListKey.key);
            Gson gson = new Gson();
            ArrayList<Map<String, Object>> list = gson.fromJson(gson.toJson(obj), new BeautyVideoActivity$3().getType());
            BASE_URL.addAll(list);
        } catch (Exception e) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(keys.DataKey.LineNameKey.key, stringDecrypt("", 0x1d));
            map.put(keys.DataKey.LineUrlKey.key, stringDecrypt("", 0x1d));
            BASE_URL.add(map);
        }
        // listmap is not cleared here, so each call adds ten more seeded pages. A first line
        // without a URL seeds empty strings.
        if (!BASE_URL.isEmpty()) {
            string = StringUtils.nvl(BASE_URL.get(0).get(keys.DataKey.LineUrlKey.key), "").toString();
            for (int i = 0; i < 10; i++) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(stringDecrypt("", 0x1d), string);
                listmap.add(hashMap);
            }
        }
    }

    // Passes an empty string to StringUtils.nvl as the fallback for a missing name.
    private static String getLineName(Map m) {
        return StringUtils.nvl(m.get(keys.DataKey.LineNameKey.key), "").toString();
    }

    private void onUrlSelected(DialogInterface di, AlertDialog dialog, ArrayList alerts, String[] items, View view0) {
        // The checked row is read from the list view because the positive button, not a row tap,
        // confirms the choice.
        int p = ((AlertDialog) di).getListView().getCheckedItemPosition();
        dialog.dismiss();
        if (urlIndex != p) {
            urlIndex = (p);
            string = StringUtils.nvl(((Map) alerts.get(p)).get(keys.DataKey.LineUrlKey.key), "").toString();
            // Keeps pages up to four past the current one so that later pages use the new line.
            // With mCurPos 3 and 20 pages, 8 stay and notifyItemRangeRemoved(8, 12) drops the
            // rest. Kept pages still hold the old line's URL.
            ArrayList<HashMap<String, Object>> list = new ArrayList<>(listmap.subList(0, Math.min(mCurPos + 5, listmap.size())));
            int removed = listmap.size() - list.size();
            listmap.clear();
            listmap.addAll(list);
            adapter.notifyItemRangeRemoved(list.size(), removed);
            Toast.makeText(context, stringDecrypt("", 0x1d) + items[urlIndex] + stringDecrypt("", 0x1d), Toast.LENGTH_SHORT).show();
        }
    }

    private void onUrlDialogShow(AlertDialog dialog, ArrayList alerts, String[] items, DialogInterface dialog1) {
        // The button exists only once the dialog is showing. Replacing its listener stops the
        // automatic dismissal, so onUrlSelected dismisses the dialog itself.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new BeautyVideoClickListener(dialog1, dialog, this, alerts, items));
    }

    private void onSwitchClick(View view0) {
        ArrayList list = BASE_URL;
        // Labels follow BASE_URL order, so a row position equals a line index.
        String[] items = BASE_URL.stream().map(new com.google.android.material.color.utilities.VideoLineName(4)).collect(Collectors.toList()).toArray(new String[0]);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(stringDecrypt("", 0x1d))
                .setCancelable(false)
                .setPositiveButton(stringDecrypt("", 0x1d), null)
                .setNegativeButton(stringDecrypt("", 0x1d), null)
                .setSingleChoiceItems(items, urlIndex, null).create();
        dialog.setOnShowListener(new BeautyVideoDialogShowListener(this, dialog, list, items));
        dialog.show();
    }

    private void startPlay(int p) {
        // Only the first attached child is checked; without a child or a holder tag, nothing is
        // requested.
        View itemView = binding.rv.getChildAt(0);
        if (itemView == null) return;
        BeautyVideoAdapter.VideoHolder viewHolder = (BeautyVideoAdapter.VideoHolder) itemView.getTag();
        if (viewHolder == null) return;
        // The shared player is released before the asynchronous request, so the previous source is
        // dropped first.
        mVideoView.release();
        String dataUrl = String.valueOf(listmap.get(p).get(stringDecrypt("", 0x1d)));
        OkHttpClient client = (OkHttpClient) EnumSetConstructor.getInstance(new OkHttpClient()).target;
        Request clientRequest = new Request.Builder().url(dataUrl)
                .addHeader(stringDecrypt("", 0x1d), stringDecrypt("", 0x1d))
                .addHeader(stringDecrypt("", 0x1d), WebSettings.getDefaultUserAgent(this)).build();
        // The callback gets p and this holder, so the result binds to the page that was current
        // when the request started.
        client.newCall(clientRequest).enqueue(new BeautyVideoActivity$4(this, p, viewHolder));
    }

    // Decodes an obfuscated hex string with the given key
    public static String stringDecrypt(String hexString, int encryptKey) {
        try {
            final String KEY = "";
            int len = hexString.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = hexString.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (KEY.indexOf(chars[pos]) << 4 | KEY.indexOf(chars[pos + 1]));
            }
            // Here the first byte is kept as is. With the 0x1d passed everywhere, the chain key is
            // 0x2c ^ 0x1d = 0x31, and each later byte is XORed with the already decoded previous
            // byte and that key.
            byte key = (byte) (0x2c ^ encryptKey);
            bytes[0] = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Static bridges that expose this activity's private state and methods to the pager callback
    // and the listener classes.
    public static void callStartPlay(BeautyVideoActivity activity, int p) {
        activity.startPlay(p);
    }

    public static void callGetVideos(BeautyVideoActivity activity, String url) {
        activity.getVideos(url);
    }

    public static void dispatchUrlSelected(BeautyVideoActivity activity, DialogInterface di, AlertDialog dialog, ArrayList alerts,
            String[] items, View view0) {
        activity.onUrlSelected(di, dialog, alerts, items, view0);
    }

    public static ArrayList getListmap(BeautyVideoActivity activity) {
        return activity.listmap;
    }

    public static void dispatchUrlDialogShow(DialogInterface dialog1, AlertDialog dialog, BeautyVideoActivity activity, ArrayList alerts,
            String[] items) {
        activity.onUrlDialogShow(dialog, alerts, items, dialog1);
    }

    public static VideoController getController(BeautyVideoActivity activity) {
        return activity.mController;
    }

    public static VideoView getVideoView(BeautyVideoActivity activity) {
        return activity.mVideoView;
    }

    public static String lineNameOf(Map m) {
        return getLineName(m);
    }

    public static String getLineUrl(BeautyVideoActivity activity) {
        return activity.string;
    }

    public static void setCurPos(BeautyVideoActivity activity, int curPos) {
        activity.mCurPos = curPos;
    }

    public static int getCurPos(BeautyVideoActivity activity) {
        return activity.mCurPos;
    }

    public static void dispatchSwitchClick(BeautyVideoActivity activity, View view0) {
        activity.onSwitchClick(view0);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 0x1d);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21)
                .init();
        // initBase runs before the adapter exists, so the first ten pages are present when
        // onInitComplete plays position 0.
        initBase();
        adapter = new BeautyVideoAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // Keeps up to 9999 offscreen item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        manager = new ViewPagerLayoutManager(context, RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(manager);
        manager.setOnViewPagerListener(new PageChangeListener() {
            @Override
            public void onInitComplete() {
                callStartPlay(BeautyVideoActivity.this, 0);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (getCurPos(BeautyVideoActivity.this) == position) return;
                // At the last page, ten more pages for the current line are appended before
                // playback starts.
                if (isBottom) callGetVideos(BeautyVideoActivity.this, getLineUrl(BeautyVideoActivity.this));
                callStartPlay(BeautyVideoActivity.this, position);
            }
        });
        mVideoView = new VideoView(context);
        mVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                if (5 == playState) {
                    mVideoView.replay(true);
                }
            }
        });
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(new VideoRenderViewFactory());
        mVideoView.setLooping(false);
        mController = new VideoController(context);
        mVideoView.setVideoController(mController);
        binding.lineBtn.setOnClickListener(new MenuClickListener(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared player is released here, paused in onPause and resumed in onResume.
        mVideoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }
}
