/*
 * Shows a paged list of tracks fetched over HTTP for a type string, with pull-to-refresh and
 * load-more, and plays a chosen track through one MediaPlayer. Listener objects set up in
 * onInitView reach refreshPage and loadMorePage through the static bridge methods. Those methods
 * build a URL from page and string and enqueue a request. Load-more results are appended to
 * listmap, and the adapter is told which range was inserted. playMusic sends a request with extra
 * headers and passes the track map to its callback, while runnable, once posted, moves the slider
 * to the playback position every second.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.analytics.LoadMoreListener;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMusicOneBinding;
import com.app.vip.fragment.HttpCall.ResponseCallback;
import com.app.vip.fragment.HttpClient.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {
    private Slider seekBar;
    private String string;
    /**
     * Holds every loaded row in adapter order, so a row's index here matches its position in the
     * list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the last page received, and its size gives the count of rows just inserted.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Zero-based page index: refreshPage resets it to 0, and loadMorePage increments it before
     * sending its request.
     */
    private int page = 0;
    /**
     * While false, the ticker leaves the slider alone, so a value set elsewhere is not
     * overwritten.
     */
    private boolean seekAllowed = true;
    private MediaPlayer mediaPlayer;
    /**
     * Bound to the looper of the thread creating the fragment, and runnable reposts itself here.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable runnable = new Runnable() {

        @Override
        public final void run() {
            // The position is read only while playing, so a paused track keeps its slider value
            // but the loop keeps running.
            if (mediaPlayer.isPlaying()) {
                long c = mediaPlayer.getCurrentPosition();
                if (seekAllowed == true) {
                    seekBar.setValue((int) c);
                }
            }
            // Reschedules itself every 1000 ms whatever the player state, so it runs until it is
            // removed from handler.
            handler.postDelayed(this, 1000);
        }
    };
    public MusicOneFragment() {
    }

    /**
     * The type is also put in the arguments, so an instance recreated through the no-argument
     * constructor gets it back in onInitView.
     */
    public MusicOneFragment(String type) {
        this.string = type;
        Bundle bundle = new Bundle();
        bundle.putString("string", type);
        setArguments(bundle);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener, which leads to refreshPage.
        binding.srl.autoRefresh();
    }

    /**
     * Swaps the type, then refetches starting from page 0 through the refresh listener.
     */
    public void refresh(String type) {
        this.string = type;
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicOneBinding binding, FragmentActivity activity) {
        if (getArguments() != null) {
            string = getArguments().getString("string");
        }
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();

        // Refresh and load-more gestures go to listener objects that hold this fragment and its
        // binding.
        binding.srl.setOnRefreshListener(new FragmentBindConsumer(this, binding, 0));
        binding.srl.setOnLoadMoreListener(new LoadMoreListener(1, this, binding));
    }

    private void refreshPage(FragmentMusicOneBinding binding, RefreshLayout randomData) {
        // Resetting page before the URL is built makes each refresh start from the first page.
        page = 0;
        {
            RequestBuilder requestBuilder = new RequestBuilder();
            // The URL places the page number and the type between fixed pieces.
            requestBuilder.url = stringDecrypt("", 23) + page + stringDecrypt("", 23) + string + stringDecrypt("", 23);
            requestBuilder.build().enqueue(new MusicOneFragment$4(this, binding));
        }
    }

    private void loadMorePage(FragmentMusicOneBinding binding, RefreshLayout randomData) {
        page++;
        {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = stringDecrypt("", 23) + page + stringDecrypt("", 23) + string + stringDecrypt("", 23);
            requestBuilder.build().enqueue(new ResponseCallback() {
                // Turns each pair of hex characters into a byte, XORs the first byte with 3, and
                // XORs each later byte with the decoded byte before it and 10, giving the key that
                // holds the list in the response.
                public static String decryptString() {
                    try {
                        final char[] hexChars = "".toCharArray();
                        final byte[] decodedBytes = new byte[7];
                        for (int i = 0; i < 7; i++) {
                            decodedBytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
                        }
                        byte key = (byte) 10;
                        decodedBytes[0] = (byte) (decodedBytes[0] ^ 3);
                        for (int i = 1; i < 7; i++) {
                            decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ key);
                        }
                        return new String(decodedBytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    String json = (String) result;
                    // Load-more is finished before parsing, so the footer stops even if parsing
                    // throws.
                    binding.getRoot().finishLoadMore(true);
                    try {
                        HashMap<String, Object> data = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                        // The nested value is serialised and parsed again because the first parse
                        // leaves it as a generic type, not a list of maps.
                        morelistmap = new Gson().fromJson(new Gson().toJson(data.get(decryptString())), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                        listmap.addAll(morelistmap);
                        binding.rv.setItemViewCacheSize(listmap.size());
                        // The range starts at the old size. For example, with 20 rows and a page
                        // of 10, listmap reaches 30 and the insert is (20, 10).
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    binding.getRoot().finishLoadMore(false);
                }
            });
        }
    }


    /**
     * The time in milliseconds is treated as an epoch instant and formatted in the default time
     * zone.
     */
    private String formatTime(int time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(stringDecrypt("", 23));
        return format.format(date);
    }


    private void playMusic(HashMap<String, Object> data) {
        {
            RequestBuilder requestBuilder = new RequestBuilder();
            // The request URL embeds one field of the selected track map.
            requestBuilder.url = stringDecrypt("", 23) + data.get(stringDecrypt("", 23)) + stringDecrypt("", 23);
            // Sends the device's default WebView user agent, plus a header made of a fixed prefix
            // and the current type.
            requestBuilder.addHeader(stringDecrypt("", 23), WebSettings.getDefaultUserAgent(context));
            requestBuilder.addHeader(stringDecrypt("", 23), stringDecrypt("", 23) + string);
            requestBuilder.build().enqueue(new MusicOneFragment$3(this, data));
        }
    }

    /**
     * Maps each character pair to two nibbles and derives the key byte as 87 XOR key (23 gives
     * 64). The first byte is XORed with 0x65, and each later byte with its decoded predecessor and
     * the key byte. Any exception prints a stack trace and returns an empty string.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            final char[] hexChars = encrypted.toCharArray();
            final byte[] decodedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                decodedBytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            byte byteKey = (byte) (87 ^ key);
            decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x65);
            for (int i = 1; i < len; i++) {
                decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ byteKey);
            }
            return new String(decodedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The static bridges from here down give the listener and callback classes access to private
     * members and methods.
     */
    public static void refreshPage(MusicOneFragment fragment, FragmentMusicOneBinding binding, RefreshLayout refreshLayout) {
        fragment.refreshPage(binding, refreshLayout);
    }

    public static void loadMorePage(MusicOneFragment fragment, FragmentMusicOneBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMorePage(binding, refreshLayout);
    }

    public static void playMusicFor(MusicOneFragment fragment, HashMap<String, Object> data) {
        fragment.playMusic(data);
    }

    public static String formatSliderValue(MusicOneFragment fragment, int time) {
        return fragment.formatTime(time);
    }

    public static ArrayList<HashMap<String, Object>> getListmap(MusicOneFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(MusicOneFragment fragment, ArrayList<HashMap<String, Object>> listmap) {
        fragment.listmap = listmap;
    }

    public static Slider getSeekBar(MusicOneFragment fragment) {
        return fragment.seekBar;
    }

    public static void setSeekBar(MusicOneFragment fragment, Slider seekBar) {
        fragment.seekBar = seekBar;
    }

    public static void setSeekAllowed(MusicOneFragment fragment, boolean seekAllowed) {
        fragment.seekAllowed = seekAllowed;
    }

    public static MediaPlayer getMediaPlayer(MusicOneFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static Handler getHandler(MusicOneFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getRunnable(MusicOneFragment fragment) {
        return fragment.runnable;
    }
}
