/*
 * Shows a paged list fetched by form POST requests, driven by a pull-to-refresh layout that loads
 * both the first page and later pages. onInitView reads the "string" argument, creates a
 * MediaPlayer and wires the refresh and load-more listeners, and lazyLoad then calls autoRefresh,
 * which runs refreshData. Load-more replies are parsed by Gson into maps, appended to listmap, and
 * the adapter is told only about the new range. A runnable polls the player each second to move a
 * slider, and static accessors expose the list, player, slider, handler and runnable to outside
 * code.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMusicTwoBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import callback.ResponseCallback;
import request.FormRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    /**
     * Holds every row shown so far; load-more appends to it and setListmap can replace it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest load-more page; its size marks where the inserted range starts.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page number sent with each request; refresh resets it to 1 and load-more increments it
     * before sending.
     */
    private int page = 1;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * setTracking(false) stops the runnable from moving the slider, while polling of the position
     * goes on.
     */
    private boolean tracking = true;
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Reposts itself on every run, even when nothing is playing, so it keeps firing until removed
     * from the handler; mediaPlayer and seekBar must be set before it is first posted.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 获取当前播放进度
            if (mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                // 更新 SeekBar 的进度
                if (tracking) {
                    // The position is in milliseconds and is passed straight to the slider, so the
                    // slider's range must be in milliseconds as well.
                    seekBar.setValue(currentPosition);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };
    private String string;

    public MusicTwoFragment() {
    }

    /**
     * Also stores the value in the arguments Bundle, because a recreated fragment goes through the
     * no-argument constructor and would lose the field.
     */
    public MusicTwoFragment(String string) {
        this.string = string;
        Bundle bundle = new Bundle();
        bundle.putString("string", string);
        setArguments(bundle);
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity requireActivity) {
        // Restores the value from the arguments, which covers the recreated-fragment case.
        if (getArguments() != null) {
            string = getArguments().getString("string");
        }
        // A very large cache keeps almost every item view built instead of recycled.
        binding.rv.setItemViewCacheSize(9999);

        mediaPlayer = new MediaPlayer();

        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));
    }

    // 格式化时间（毫秒）
    private String formatTime(int millis) {
        Date date = new Date(millis);
        // The Date is built from millis as an epoch offset, so its fields come out in the default
        // time zone; a new formatter is made on each call.
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 123));
        return sdf.format(date);
    }

    private void refreshData(FragmentMusicTwoBinding binding, RefreshLayout iconData){
        // Reset before building the request so a refresh always asks for the first page.
        page = 1;
        FormRequest request = new FormRequest();
        request.url= stringDecrypt("", 123);
        request.add(stringDecrypt("", 123),stringDecrypt("", 123));
        request.add(stringDecrypt("", 123), String.valueOf(page));
        request.add(stringDecrypt("", 123),stringDecrypt("", 123));
        request.add(stringDecrypt("", 123),string);

        // The reply goes to a separate callback object that is given this fragment and the
        // binding.
        request.post().execute(new MusicTwoFragment$3(this, binding));
    }

    private void loadMoreData(FragmentMusicTwoBinding binding, RefreshLayout iconData){
        // Incremented before sending, and onFailure leaves it as is, so the next attempt asks for
        // the page after this one.
        page++;
        FormRequest request = new FormRequest();
        request.url= stringDecrypt("", 123);
        request.add(stringDecrypt("", 123),stringDecrypt("", 123));
        request.add(stringDecrypt("", 123), String.valueOf(page));
        request.add(stringDecrypt("", 123),stringDecrypt("", 123));
        request.add(stringDecrypt("", 123),string);

        request.post().execute(new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // The indicator is finished as successful before parsing, so even a body that
                // fails to parse stops it.
                binding.getRoot().finishLoadMore(true);
                try {
                    // A null response makes fromJson return null, so addAll throws and the list is
                    // left unchanged; JSON numbers arrive as Double values in the maps.
                    morelistmap = new Gson().fromJson((String) response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // For example, with 20 rows shown and 10 arriving, listmap grows to 30 and the
                    // adapter inserts 10 items starting at position 20.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(),morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Exception e) {
                // Marks the load as failed; the list stays as it was.
                binding.getRoot().finishLoadMore(false);
            }


        });
    }

    // 十六进制字符串还原为字节后按异或链解密
    public static String stringDecrypt(String str, int code) {
        try {
            String skey = "";
            int len = str.length();
            // Integer division drops an odd trailing character.
            int byteLen = len / 2;

            byte[] input = new byte[byteLen];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < byteLen; i++) {
                int high = skey.indexOf(charArray[i * 2]) << 4;
                int low = skey.indexOf(charArray[i * 2 + 1]);
                input[i] = (byte) (high | low);
            }

            byte last = (byte) code;
            // Only the low byte of code counts, so codes that differ by a multiple of 256 give the
            // same key.
            byte key = (byte) (last ^ 0x59);

            byte previous = (byte) (input[0] ^ 0x36);
            input[0] = previous;

            for (int i = 1; i < byteLen; i++) {
                // Each output byte is built from the previous output byte, so the bytes must be
                // decoded strictly in order.
                previous = (byte) (previous ^ input[i] ^ key);
                input[i] = previous;
            }

            return new String(input, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static bridge to the private formatTime.
     */
    public static String formatDuration(MusicTwoFragment fragment, int millis) {
        return fragment.formatTime(millis);
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in the
     * fragment.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(MusicTwoFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(MusicTwoFragment fragment, ArrayList<HashMap<String, Object>> listmap) {
        fragment.listmap = listmap;
    }

    public static Slider getSlider(MusicTwoFragment fragment) {
        return fragment.seekBar;
    }

    public static void setSeekBar(MusicTwoFragment fragment, Slider seekBar) {
        fragment.seekBar = seekBar;
    }

    /**
     * Lets outside code pause or resume slider updates from the runnable.
     */
    public static void setTracking(MusicTwoFragment fragment, boolean tracking) {
        fragment.tracking = tracking;
    }

    public static MediaPlayer getMediaPlayer(MusicTwoFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static Handler getHandler(MusicTwoFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getRunnable(MusicTwoFragment fragment) {
        return fragment.runnable;
    }
}
