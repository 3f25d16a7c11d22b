/*
 * Shows a list of rows fetched page by page from a remote endpoint, with pull-to-refresh and
 * load-more on a refresh layout. initActivity styles the bars and title and sends the first
 * request, but only when no VPN is active; refresh resets offset to 0 and sends it again, and
 * load-more moves offset on by 30. The load-more reply is parsed in three Gson steps, appended to
 * listmap, and announced to the RecyclerView adapter as an inserted range. Every URL part,
 * parameter and intent key goes through stringDecrypt, while offset, sort and the list fields are
 * shared by all three request paths.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.search.MultiTargetListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.AvatarTwoAdapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivityAvatarTwoBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.dorsalio.vip.annotation.Inverse;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {

    /**
     * Holds whichever response level was parsed last; each parse replaces it, so it keeps nothing
     * from earlier pages.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Collects the rows of every loaded page in order; load-more inserts into the adapter by
     * positions within this list.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the page parsed last, whose size gives the count of newly inserted rows.
     */
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Page start sent in the URL: 0 after a refresh and 30 more after each load-more, so two
     * load-mores give 60.
     */
    private int offset = 0;
    /**
     * Sort value added to the end of each URL; the code shown never changes it.
     */
    private String sort = stringDecrypt("", 30);

    @Override
    public String getPageName() {
        return stringDecrypt("", 30);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Status-bar text and navigation icons are dark for every uiMode except exactly 33.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        // 设置标题栏
        setSupportActionBar(binding.toolbar);
        // The collapsing toolbar's title comes from a string extra on the launching intent.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 30)));

        // 设置返回按钮点击事件
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        // 设置边距处理
        DialogUtils.setInsetsPadding(binding.rv, 10);

        /*--------------------初始化数据--------------------------*/
        if (!AppUtils.isVpnActive()) {
            // The first request is built from the context, while refresh and load-more construct
            // the request directly; all three build the same URL.
            WallpaperApi.SearchRequest request = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
            // URL order: fixed part, intent extra, fixed part, offset, fixed part, sort, so offset
            // 0 puts "0" between the two fixed middle parts.
            request.url = stringDecrypt("", 30) + getIntent().getStringExtra(stringDecrypt("", 30)) + stringDecrypt("", 30) + offset + stringDecrypt("", 30) + sort;
            request.addParam(stringDecrypt("", 30), stringDecrypt("", 30));  // 添加请求参数
            request.addParam(stringDecrypt("", 30), stringDecrypt("", 30));
            // A separate callback class bound to this activity handles the first page's reply.
            request.execute().enqueue(new AvatarTwoActivity$3(this));
        }

        /*---------下拉刷新--------*/
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // Pull-down goes through loadData, which restarts paging from the first page.
            loadData(refreshLayout);
        });

        /*---------上拉加载--------*/
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData(refreshLayout);
        });

    }

    private void onBackClick(View view) {
        // Delegates the toolbar's back arrow to the normal back handling.
        onBackPressed();
    }

    public void loadData(RefreshLayout refreshLayout) {

        if (!AppUtils.isVpnActive()) {
            // Offset is reset before the URL is built; in the other order the refresh would fetch
            // the page after the last one loaded.
            offset = 0;
            WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
            request.url = stringDecrypt("", 30) + getIntent().getStringExtra(stringDecrypt("", 30)) + stringDecrypt("", 30) + offset + stringDecrypt("", 30) + sort;
            request.addParam(stringDecrypt("", 30), stringDecrypt("", 30));  // 添加请求参数
            request.addParam(stringDecrypt("", 30), stringDecrypt("", 30));

            // Refresh replies are handled by their own callback class, not by the load-more
            // handler below.
            request.execute().enqueue(new AvatarTwoActivity$2(this));
        }
    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        if (!AppUtils.isVpnActive()) {
            // Offset is raised before the URL is built, so from offset 30 the request asks for 60.
            offset += 30;
            WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
            request.url = stringDecrypt("", 30) + getIntent().getStringExtra(stringDecrypt("", 30)) + stringDecrypt("", 30) + offset + stringDecrypt("", 30) + sort;
            request.addParam(stringDecrypt("", 30), stringDecrypt("", 30));  // 添加请求参数
            request.addParam(stringDecrypt("", 30), stringDecrypt("", 30));
            request.execute().enqueue(new ResponseCallback() {
                // Decodes the same way as stringDecrypt, but with a fixed mask of 23 and 0x10
                // applied to the first byte.
                public String decrypt(String encryptedString) {
                    try {
                        String encryptionKey = "";
                        // Two characters make one byte, so an odd trailing character is dropped: 7
                        // characters give 3 bytes.
                        byte encryptedBytes[] = new byte[encryptedString.length() / 2];
                        char[] encryptedStringChars = encryptedString.toCharArray();
                        String encryptionKeyString = encryptionKey;
                        for (int i = 0; i < encryptedBytes.length; i++) {
                            // The first character's position in the key string becomes the high
                            // nibble and the second's the low nibble.
                            encryptedBytes[i] = (byte) (encryptionKeyString.indexOf(encryptedStringChars[i * 2]) << 4 | encryptionKeyString.indexOf(encryptedStringChars[i * 2 + 1]));
                        }
                        byte mask = (byte) 23;
                        byte previousByte = (byte) (encryptedBytes[0] ^ 0x10);
                        encryptedBytes[0] = previousByte;
                        for (int i = 1; i < encryptedBytes.length; i++) {
                            // Each byte is XORed with the decoded byte before it and the mask, so
                            // bytes must be decoded in order from the start.
                            previousByte = (byte) (previousByte ^ encryptedBytes[i] ^ mask);
                            encryptedBytes[i] = previousByte;
                        }
                        return new String(encryptedBytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object responseData) {
                    String responseData2 = (String) responseData;
                    // Load-more is ended as successful before parsing, so the footer stops even if
                    // parsing then throws.
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(responseData2, new LoadMoreResponseToken().getType());
                        // Writing the nested value back to JSON and reading it again with a token
                        // turns Gson's untyped value into a typed map.
                        map = new Gson().fromJson(new Gson().toJson(map.get(decrypt(""))), new LoadMoreDataToken().getType());
                        // The row list sits one level further down, inside the data object just
                        // parsed.
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decrypt(""))), new LoadMoreListToken().getType());
                        listmap.addAll(listmap1);

                        binding.rv.setItemViewCacheSize(listmap.size());
                        // The insert starts at the old size: 30 rows plus 30 new ones gives size
                        // 60, start 30, count 30.
                        binding.rv.getAdapter().notifyItemRangeInserted((listmap.size() - listmap1.size()), listmap1.size());

                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception exception) {
                    // A failed request ends load-more as unsuccessful.
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }


    // 十六进制解码后逐字节异或还原字符串
    public static String stringDecrypt(String encryptedString, int seed) {
        try {
            String encryptionKey = "";
            byte encryptedBytes[] = new byte[encryptedString.length() / 2];
            char[] encryptedStringChars = encryptedString.toCharArray();
            String encryptionKeyString = encryptionKey;
            for (int i = 0; i < encryptedBytes.length; i++) {
                encryptedBytes[i] = (byte) (encryptionKeyString.indexOf(encryptedStringChars[i * 2]) << 4 | encryptionKeyString.indexOf(encryptedStringChars[i * 2 + 1]));
            }
            // The mask comes from the seed: seed 30 gives 30 ^ 0x42 = 92.
            byte mask = (byte) (seed ^ 0x42);
            // The first byte uses only the constant 0x22; every later byte chains from it.
            byte previousByte = (byte) (encryptedBytes[0] ^ 0x22);
            encryptedBytes[0] = previousByte;
            for (int i = 1; i < encryptedBytes.length; i++) {
                previousByte = (byte) (previousByte ^ encryptedBytes[i] ^ mask);
                encryptedBytes[i] = previousByte;
            }
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during decoding is printed and yields an empty string instead of an
            // exception.
            return "";
        }
    }
}
