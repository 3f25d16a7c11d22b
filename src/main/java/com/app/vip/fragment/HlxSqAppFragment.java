/*
 * Shows a paged list of records fetched over HTTP, with pull-to-refresh and load-more on the srl
 * layout. lazyLoad starts an automatic refresh, whose listener calls refreshFirstPage. That method
 * resets the offset, parses the JSON reply and installs a new adapter over listmap. loadNextPage
 * advances the offset by 20, appends the next page to that same listmap and signals the insertion
 * to the existing adapter, so a successful refresh must come first. A MediaPlayer and a
 * self-reposting runnable keep the seekBar slider in step with playback position.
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
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.HlxSqAppAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMusicTwoBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding> {

    private String string;
    private MediaPlayer mediaPlayer;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private int pageOffset = 0;
    private Slider seekBar;
    private boolean seekEnabled = true;
    public HlxSqAppFragment() {
    }

    /**
     * The value is kept in the argument Bundle as well as the field, so a fragment re-created
     * through the empty constructor recovers it in onInitView.
     */
    public HlxSqAppFragment(String string) {
        this.string = string;
        Bundle bundle = new Bundle();
        bundle.putString("string", string);
        setArguments(bundle);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; runnable posts itself back
     * onto this handler.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Runs once per second: while the player is playing, it copies the position in milliseconds
     * into the slider unless seekEnabled is false. It reposts itself whether or not anything
     * played, so the loop continues until its callbacks are removed from handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentTime = mediaPlayer.getCurrentPosition();
                if (seekEnabled) {
                    seekBar.setValue((int) currentTime);
                }
            }
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity requireActivity) {
        if (getArguments() != null) {
            string = getArguments().getString("string");
        }
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();

        // 设置刷新监听器
        binding.srl.setOnRefreshListener(refreshLayout -> {
            refreshFirstPage(binding, refreshLayout);
        });

        // 加载更多
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            loadNextPage(binding, refreshLayout);
        });
    }

    /**
     * Starts again at offset 0 and replaces both listmap and the adapter, discarding pages loaded
     * earlier.
     */
    private void refreshFirstPage(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        pageOffset = 0; // 重置分页偏移量
        RequestBuilder requestBuilder = new RequestBuilder();
        // The request URL is a decoded prefix followed by the value passed in at construction.
        requestBuilder.url = stringDecrypt("", 119) + string;
        Request request = requestBuilder.build();

        // 处理回调
        request.enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                String json = (String) result;
                // The refresh is reported as successful before parsing, so a malformed body still
                // stops the indicator and leaves the previous adapter in place.
                binding.getRoot().finishRefresh(true);
                try {
                    HashMap<String, Object> resultMap = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The value under the decoded key is turned back into JSON and parsed again,
                    // so Gson's generic nested objects become the ArrayList of HashMap the adapter
                    // takes.
                    listmap = new Gson().fromJson(new Gson().toJson(resultMap.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());

                    // 动画
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

                    HlxSqAppAdapter adapter = new HlxSqAppAdapter(listmap);
                    adapter.setOnItemClickListener(new NoOpItemClickListener());

                    // 设置适配器
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishRefresh(false);
            }

            // Each pair of characters becomes one byte from the positions of the two characters in
            // a lookup string, high nibble first. The first byte is XORed with 0x4b. Each later
            // byte is XORed with the previous decoded byte and 93. For bytes 0x10 and 0x20 this
            // gives 0x5b and then 0x5b ^ 0x20 ^ 0x5d = 0x26. Any exception yields "".
            private String decryptKey() {
                try {
                    String t = ""; // 字符串
                    int stringLength = t.length();
                    byte byteResultKey[] = new byte[stringLength / 2];
                    char charB[] = new char[stringLength];
                    charB = t.toCharArray();
                    for (int i = 0; i < byteResultKey.length; i++) {
                        byteResultKey[i] = (byte) ("".indexOf(charB[2 * i]) << 4 | "".indexOf(charB[2 * i + 1]));
                    }
                    byte keyb = (byte) 93;
                    byte keyb0 = (byte) (byteResultKey[0] ^ 0x4b);
                    byteResultKey[0] = keyb0;
                    for (int j = 1; j < byteResultKey.length; j++) {
                        byteResultKey[j] = (byte) (keyb0 ^ byteResultKey[j] ^ keyb);
                        keyb0 = byteResultKey[j];
                    }
                    return new String(byteResultKey, ""); //指定编码
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });
    }

    /**
     * The offset grows before the request is sent: a refresh followed by two load-mores asks for
     * offset 40.
     */
    private void loadNextPage(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        pageOffset += 20;
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = stringDecrypt("", 119) + pageOffset + stringDecrypt("", 119) + string;
        Request request = requestBuilder.build();
        // 处理回调
        request.enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                String json = (String) result;
                binding.getRoot().finishLoadMore(true);
                try {
                    // 解析返回数据
                    HashMap<String, Object> resultMap = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Gson turns an absent key into a null list, and addAll then throws a
                    // NullPointerException, which the catch below absorbs.
                    morelistmap = new Gson().fromJson(new Gson().toJson(resultMap.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());

                    // 添加到列表
                    listmap.addAll(morelistmap);

                    // 设置数据
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // Inserted items start where the old list ended: 20 old rows plus 20 new rows
                    // give start 20 and count 20.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    // 解析Json错误或空指针异常
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // 加载失败，结束加载
                binding.getRoot().finishLoadMore(false);
            }

            // Uses the same nibble-pair and XOR chain as the refresh callback, but the first byte
            // is XORed with 61 and later bytes with 44.
            private String decryptKey() {
                try {
                    String t = ""; //字符串
                    int stringLength = t.length();
                    byte byteResultKey[] = new byte[stringLength / 2];
                    char charB[] = new char[stringLength];
                    charB = t.toCharArray();
                    for (int i = 0; i < byteResultKey.length; i++) {
                        byteResultKey[i] = (byte) ("".indexOf(charB[2 * i]) << 4 | "".indexOf(charB[2 * i + 1]));
                    }
                    byte keyb = (byte) 44;
                    byte keyb0 = (byte) (byteResultKey[0] ^ 61);
                    byteResultKey[0] = keyb0;
                    for (int j = 1; j < byteResultKey.length; j++) {
                        byteResultKey[j] = (byte) (keyb0 ^ byteResultKey[j] ^ keyb);
                        keyb0 = byteResultKey[j];
                    }
                    return new String(byteResultKey, ""); //指定编码
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });
    }

    /**
     * Converts the value to a Date counted from the epoch and formats it with a decoded pattern in
     * the default time zone.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat dateFormat = new SimpleDateFormat(stringDecrypt("", 119));
        return dateFormat.format(date);
    }

    // 解密字符串
    public static String stringDecrypt(String t, int key) {
        try {
            int length = t.length() / 2;
            char[] chars = t.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            byte keyb = (byte) (key ^ 0x2f);
            byte keyb0 = (byte) (bytes[0] ^ 0x66);
            bytes[0] = keyb0;
            for (int j = 1; j < length; j++) {
                bytes[j] = (byte) (keyb0 ^ bytes[j] ^ keyb);
                keyb0 = bytes[j];
            }
            return new String(bytes, ""); //指定编码
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * autoRefresh fires the refresh listener set in onInitView, so the first page loads only when
     * this fragment is lazily shown.
     */
    @Override
    public void lazyLoad() {
        // 懒加载
        binding.srl.autoRefresh();
    }


}
