/*
 * Screen for playing a video through a parse line. The list of lines and the list of sites come
 * from ResourceRegistry, and the user picks a line by index. onParseClick appends the typed
 * address to the chosen line's url and sends the request, and VideoParseActivity$3 handles the
 * answer. play releases the player and starts the new url, while tapping a site opens
 * VideoParseBrowserActivity. The player follows the activity's pause, resume and destroy, and a
 * drawer sets the playback speed.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.DrawerPopupView;
import com.selbenor.vip.R;
import com.selbenor.vip.ResourceRegistry;
import com.dorsalio.vip.adapter.VideoParseAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityVideoParseBinding;

import java.util.ArrayList;
import java.util.HashMap;

import keys.DataKey;
import videocomponent.CompleteView;
import videocomponent.ErrorView;
import videocomponent.GestureView;
import videocomponent.PrepareView;
import videocomponent.ProgressView;
import videocontroller.VideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/** Video parsing: paste a video page address, pick a parse line, play the parsed video; the sites below open in the parse browser. */
@Inverse("")
public class VideoParseActivity extends BaseActivity<ActivityVideoParseBinding> {
    /**
     * Parse lines, each a map whose name and url are read through DataKey keys; empty when the
     * registry holds no list.
     */
    private ArrayList<HashMap<String, Object>> lines = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> sites = new ArrayList<>();
    /**
     * Index into lines of the chosen line; starts at 0 and changes only through the picker dialog.
     */
    private int position = 0;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
        // Both lists are read once here, so later registry changes are not seen by this screen.
        lines = readList(DataKey.ApiListKey.value);
        sites = readList(DataKey.ListKey.value);
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        VideoController controller = new VideoController(this);
        // All components go on the same controller, which is then attached to the video view.
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new ProgressView(this));
        controller.addControlComponent(new GestureView(this));
        binding.videoView.setVideoController(controller);
        binding.button1.setOnClickListener(v -> lambda$onVideoTypeSelected$8(this, v));
        binding.button2.setOnClickListener(v -> onViewClick(this, v));
        binding.button3.setOnClickListener(v -> onParseClick(this, v));
        VideoParseAdapter adapter = new VideoParseAdapter(sites);
        adapter.setOnItemClickListener((view, item, i) -> handleItemClick(this, view, item, i));
        // Sites are shown in a grid of four columns.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rv.setAdapter(adapter);
    }

    /**
     * Serializes the registry value with Gson and parses it back as a list of String-keyed maps. A
     * null value writes as JSON null and parses back to null, so the final check returns an empty
     * list for callers to size and test.
     */
    private static ArrayList<HashMap<String, Object>> readList(String key) {
        ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(ResourceRegistry.getValue(key)),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void onBackClick(VideoParseActivity activity, View view) {
        activity.finish();
    }

    /** Picks the parse line. */
    public static void lambda$onVideoTypeSelected$8(VideoParseActivity activity, View view) {
        // Names are built in list order, so the dialog's index is the index into lines.
        String[] names = new String[activity.lines.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(activity.lines.get(i).get(DataKey.LineNameKey.value));
        }
        new MaterialAlertDialogBuilder(activity.context)
                .setTitle(stringDecrypt("", 44))
                .setSingleChoiceItems(names, activity.position, (dialog, which) -> {
                    activity.position = which;
                    dialog.dismiss();
                })
                .show();
    }

    /** Opens the speed drawer. */
    public static void onViewClick(VideoParseActivity activity, View view) {
        // CustomDrawerPopupView is an inner class, so it is created through the activity instance.
        activity.new CustomDrawerPopupView(activity.context).show();
    }

    /** Sends the pasted address to the chosen parse line. */
    public static void onParseClick(VideoParseActivity activity, View view) {
        String address = String.valueOf(activity.binding.textInputEditText.getText());
        // Empty input shows an error on the input layout and sends no request.
        if (TextUtils.isEmpty(address)) {
            activity.binding.textInputLayout.setError(stringDecrypt("", 44));
            return;
        }
        // With no lines loaded, position has nothing to point at, so a toast is shown instead.
        if (activity.lines.isEmpty()) {
            showError(activity);
            return;
        }
        WallpaperApi.RequestBuilder request = new WallpaperApi.RequestBuilder();
        // For a line url L and typed text T, the request url is L directly followed by T, with no
        // separator or encoding added.
        request.url = String.valueOf(activity.lines.get(activity.position).get(DataKey.LineUrlKey.value)) + address;
        request.build().enqueue(new VideoParseActivity$3(activity));
    }

    /** A site opens in the parse browser. */
    public static void handleItemClick(VideoParseActivity activity, View view, HashMap map, int position) {
        // The site's address is read with the same DataKey.LineUrlKey key used for lines.
        activity.startActivity(new Intent(activity.context, VideoParseBrowserActivity.class)
                .putExtra(stringDecrypt("", 44), String.valueOf(map.get(DataKey.LineUrlKey.value))));
    }

    static void play(VideoParseActivity activity, String url) {
        // Release comes first, so the previous source is dropped before the new url is set and
        // started.
        activity.binding.videoView.release();
        activity.binding.videoView.setUrl(url);
        activity.binding.videoView.start();
    }

    static void showError(VideoParseActivity activity) {
        Toast.makeText(activity.context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing with the activity stops playback while the screen is hidden.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the activity is torn down.
        binding.videoView.release();
    }

    /** Playback speed drawer: the chosen speed's row is marked selected. */
    public class CustomDrawerPopupView extends DrawerPopupView {
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_speed;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            TextView five = findViewById(R.id.tv_speed_5);
            TextView three = findViewById(R.id.tv_speed_3);
            TextView sixth = findViewById(R.id.tv_speed_6);
            TextView eight = findViewById(R.id.tv_speed_8);
            TextView ten = findViewById(R.id.tv_speed_10);
            // Each row passes its own text view first and the other four after. Rows map to speeds
            // as follows: 5 is 0.75, 3 is 1.0, 6 is 1.25, 8 is 1.5 and 10 is 2.0.
            findViewById(R.id.layout_speed_5).setOnClickListener(v -> onSpeed075Selected(this, five, three, sixth, eight, ten, v));
            findViewById(R.id.layout_speed_3).setOnClickListener(v -> onOptionClick(this, three, five, sixth, eight, ten, v));
            findViewById(R.id.layout_speed_6).setOnClickListener(v -> onSpeed125Selected(this, sixth, five, three, eight, ten, v));
            findViewById(R.id.layout_speed_8).setOnClickListener(v -> select(1.5f, eight, five, three, sixth, ten));
            findViewById(R.id.layout_speed_10).setOnClickListener(v -> select(2.0f, ten, five, three, sixth, eight));
        }

        /**
         * Sets the speed on the outer activity's video view, then marks only the chosen view as
         * selected and clears the others.
         */
        private void select(float speed, TextView chosen, TextView... others) {
            binding.videoView.setSpeed(speed);
            chosen.setSelected(true);
            for (TextView other : others) other.setSelected(false);
        }

        /**
         * Normal speed, 1.0.
         */
        public static void onOptionClick(CustomDrawerPopupView popup, TextView chosen, TextView t2, TextView t3, TextView t4, TextView t5, View view) {
            popup.select(1.0f, chosen, t2, t3, t4, t5);
        }

        public static void onSpeed075Selected(CustomDrawerPopupView popup, TextView chosen, TextView t2, TextView t3, TextView t4, TextView t5, View view) {
            popup.select(0.75f, chosen, t2, t3, t4, t5);
        }

        public static void onSpeed125Selected(CustomDrawerPopupView popup, TextView chosen, TextView t2, TextView t3, TextView t4, TextView t5, View view) {
            popup.select(1.25f, chosen, t2, t3, t4, t5);
        }
    }

    // Decodes a hex string, then undoes the chained XOR with the activity's keys
    public static String stringDecrypt(String encrypt, int key) {
        // Pairs of characters become bytes through an alphabet lookup. The chaining key is key XOR
        // 58, so key 44 gives 22. The first byte is XORed with 77, and each later byte with the
        // chaining key and the decoded byte before it. Any failure gives the empty string.
        try {
            byte byteKey = (byte) (key ^ 58);
            byte[] bytes = new byte[encrypt.length() / 2];
            char[] chars = encrypt.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ((("").indexOf(chars[i * 2]) << 4) | ("").indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 77);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ byteKey);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
