/*
 * Shows a paged list fetched over HTTP in a RecyclerView inside a pull-to-refresh layout. A
 * refresh resets the page offset, requests the first page and replaces the adapter. A load more
 * advances the offset by 20, requests that page and appends its rows to the shown list. Each
 * response is parsed by Gson into a map, and the rows are read from the entry under a key decoded
 * at run time; the URL parts are decoded the same way, by chained-XOR hex decoders. A MediaPlayer
 * and a slider-polling runnable sit beside the list, and static accessors let code outside the
 * class reach the private fields and handlers.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.NoOpItemClickListener;
import com.google.android.exoplayer2.analytics.HlxAppLoadMoreListener;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.app.vip.activity.ItemClickAdapterListener;
import com.dorsalio.vip.adapter.HlxAppAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMusicTwoBinding;
import http.RequestBuilder;
import callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * Rows currently shown; a refresh replaces this list and each loaded page grows it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the most recent page only, used to compute where the inserted range starts.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * Offset of the last requested page: 0 after a refresh, then 20, 40 and so on.
     */
    private int ye = 0;
    /**
     * When false, the polling runnable leaves the slider value alone; code outside the class reads
     * it through isSliderTracking.
     */
    private boolean is = true;
    private Slider seekBar;
    /**
     * Bound to the looper of the thread that creates the fragment, so posted runnables run on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Once posted, polls every 1000 ms. It moves the slider to the playback position in
     * milliseconds only while playing and tracking, and it reposts itself in every case, so it
     * keeps running until it is removed from the handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentTime = mediaPlayer.getCurrentPosition();
                if (is) {
                    seekBar.setValue((int) currentTime);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    private String string;

    /**
     * Formats a millisecond value through a Date, using a pattern decoded on each call with a new
     * formatter.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 98));
        return sdf.format(date);
    }

    /**
     * Needed so the framework can recreate the fragment; the value then comes back from the
     * arguments bundle.
     */
    public HlxAppFragment() {
    }

    /**
     * The value goes into the arguments as well as the field, because only the bundle survives
     * recreation through the empty constructor.
     */
    public HlxAppFragment(String string) {
        this.string = string;
        Bundle bundle = new Bundle();
        bundle.putString("string", string);
        setArguments(bundle);
    }

    @Override
    public void lazyLoad() {
        // Starting the layout's refresh fires the refresh listener set in onInitView, so the first
        // page is requested from here.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity requireActivity) {
        // Restores the value after recreation, when only the empty constructor ran.
        if (getArguments() != null) {
            string = getArguments().getString("string");
        }
        // Keeps up to 9999 offscreen row views instead of recycling them; each loaded page later
        // sets this to the list size.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();

        binding.srl.setOnRefreshListener(new ItemClickAdapterListener(this, binding));
        binding.srl.setOnLoadMoreListener(new HlxAppLoadMoreListener(2, this, binding));
    }

    private void handleRefresh(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        // Restarting at offset 0 means the next load more asks for offset 20 again.
        ye = 0;

        RequestBuilder request = new RequestBuilder();
        // The URL is a decoded prefix followed by the value given when the fragment was created.
        request.url = stringDecrypt("", 98) + string;
        request.getCall().enqueue(
                new ResponseCallback() {
                    // Decodes the key under which the response holds the list
                    public static String decodeRefreshKey() {
                        // Same decoding as stringDecrypt, but for exactly 8 bytes, with key 76 and
                        // first-byte mask 0x1a.
                        try {
                            char[] encHex = "".toCharArray();
                            byte[] enc = new byte[8];
                            for (int i = 0; i < 8; i++) {
                                int pos = i * 2;
                                int high = "".indexOf(encHex[pos]) << 4;
                                enc[i] = (byte) ("".indexOf(encHex[pos + 1]) | high);
                            }
                            byte key = (byte) 76;
                            byte last = (byte) (enc[0] ^ 0x1a);
                            enc[0] = last;
                            for (int i = 1; i < 8; i++) {
                                last = (byte) (last ^ enc[i] ^ key);
                                enc[i] = last;
                            }
                            return new String(enc, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @Override
                    public void onSuccess(Object str) {
                        // Ends the refresh indicator before parsing, so it stops even when the
                        // body cannot be parsed.
                        binding.getRoot().finishRefresh(true);
                        try {
                            HashMap<String, Object> map = new Gson().fromJson((String) str,
                                    new RefreshMapType().getType());
                            // The entry is written back to JSON and parsed again, so the rows come
                            // out as the HashMap list type that RefreshListType declares.
                            listmap = new Gson().fromJson(new Gson().toJson(map.get(decodeRefreshKey())), new RefreshListType().getType());
                            // Animates the layout change caused by swapping in the new adapter.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // A new adapter is built on every refresh instead of the old one being
                            // updated.
                            BaseAdapter adapter = new HlxAppAdapter(listmap);
                            adapter.setOnItemClickListener(new NoOpItemClickListener());
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception err) {
                        // Passing false marks the refresh as failed; the list is left as it was.
                        binding.getRoot().finishRefresh(false);
                    }
                });
    }

    private void handleLoadMore(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        // The offset advances before the request and is not rolled back on failure; only a refresh
        // resets it.
        ye += 20;

        RequestBuilder request = new RequestBuilder();
        // The URL is a decoded prefix, the offset, a decoded middle part, then the fragment's
        // value.
        request.url = stringDecrypt("", 98) + ye + stringDecrypt("", 98) + string;
        request.getCall().enqueue(
                new ResponseCallback() {
                    // Decodes the key under which the response holds the next page
                    public static String decodeLoadMoreKey() {
                        // Same 8-byte decoding as decodeRefreshKey, with key 48 and first-byte
                        // mask 0x2d.
                        try {
                            char[] encHex = "".toCharArray();
                            byte[] enc = new byte[8];
                            for (int i = 0; i < 8; i++) {
                                int pos = i * 2;
                                int high = "".indexOf(encHex[pos]) << 4;
                                enc[i] = (byte) ("".indexOf(encHex[pos + 1]) | high);
                            }
                            byte key = (byte) 48;
                            byte last = (byte) (enc[0] ^ 0x2d);
                            enc[0] = last;
                            for (int i = 1; i < 8; i++) {
                                last = (byte) (last ^ enc[i] ^ key);
                                enc[i] = last;
                            }
                            return new String(enc, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @Override
                    public void onSuccess(Object str) {
                        binding.getRoot().finishLoadMore(true);
                        try {
                            HashMap<String, Object> map = new Gson().fromJson((String) str,
                                    new LoadMoreMapType().getType());
                            morelistmap = new Gson().fromJson(new Gson().toJson(map.get(decodeLoadMoreKey())), new LoadMoreListType().getType());
                            // New rows are appended to the shown list, and the cache size grows to
                            // match it.
                            listmap.addAll(morelistmap);
                            binding.rv.setItemViewCacheSize(listmap.size());
                            // The inserted range starts where the new rows begin: with 20 rows
                            // shown and 20 loaded, the size is 40, so the start is 20 and the
                            // count is 20. If no adapter is set yet, requireNonNull throws and the
                            // catch below logs it.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception err) {
                        // Marks the load as failed; ye keeps its advanced value.
                        binding.getRoot().finishLoadMore(false);
                    }
                });
    }

    // Decodes a hex string with a chained XOR
    public static String stringDecrypt(String str, int key) {
        try {
            // Each pair of hex digits becomes one byte. The first digit's index in the lookup
            // alphabet is the high nibble and the second digit's index is the low nibble.
            int length = str.length() / 2;
            char[] encHex = str.toCharArray();
            byte[] enc = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(encHex[pos]) << 4;
                enc[i] = (byte) ("".indexOf(encHex[pos + 1]) | high);
            }
            // The per-byte key mixes the caller's key with 0x1e: for 98 it is 0x62 ^ 0x1e = 0x7c.
            byte byteKey = (byte) (key ^ 0x1e);
            // Each decoded byte is the previous decoded byte XOR the encoded byte XOR the key, so
            // the bytes must be decoded in order from the first.
            byte last = (byte) (enc[0] ^ 0x48);
            enc[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ enc[i] ^ byteKey);
                enc[i] = last;
            }
            return new String(enc, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, which has already been logged.
        return "";
    }

    /**
     * Static pass-throughs like this one let code outside the class run the private refresh and
     * load-more handlers and reach the private fields.
     */
    public static void refresh(HlxAppFragment hlxappfragment, FragmentMusicTwoBinding fragmentmusiclistbinding, RefreshLayout refreshLayout) {
        hlxappfragment.handleRefresh(fragmentmusiclistbinding, refreshLayout);
    }

    /**
     * Returns whether the polling runnable may move the slider.
     */
    public static boolean isSliderTracking(HlxAppFragment hlxappfragment) {
        return hlxappfragment.is;
    }

    /**
     * Replaces the shown rows without notifying the adapter.
     */
    public static void setListmap(HlxAppFragment hlxappfragment, ArrayList listmap) {
        hlxappfragment.listmap = listmap;
    }

    public static ArrayList getMorelistmap(HlxAppFragment hlxappfragment) {
        return hlxappfragment.morelistmap;
    }

    public static ArrayList getListmap(HlxAppFragment hlxappfragment) {
        return hlxappfragment.listmap;
    }

    public static void loadMore(HlxAppFragment hlxappfragment, FragmentMusicTwoBinding fragmentmusiclistbinding, RefreshLayout refreshLayout) {
        hlxappfragment.handleLoadMore(fragmentmusiclistbinding, refreshLayout);
    }

    public static Handler getHandler(HlxAppFragment hlxappfragment) {
        return hlxappfragment.handler;
    }

    public static void setMorelistmap(HlxAppFragment hlxappfragment, ArrayList morelistmap) {
        hlxappfragment.morelistmap = morelistmap;
    }

    public static MediaPlayer getMediaPlayer(HlxAppFragment hlxappfragment) {
        return hlxappfragment.mediaPlayer;
    }

    public static Slider getSeekBar(HlxAppFragment hlxappfragment) {
        return hlxappfragment.seekBar;
    }
}
