/*
 * Shows a paged collection of wallpaper items for the category named by an intent extra, loaded
 * over the network and appended to a RecyclerView inside a pull-to-refresh layout. The first page
 * is fetched on start and on every refresh, and later pages on load-more, each request being
 * skipped when AppUtils.isVpnActive() reports true. Two button toggles change the sort value and
 * the vertical flag, then force a refresh so the list reloads from offset 0. Fields hold the
 * paging state and parsed responses, and static accessors let callback objects read and replace
 * them.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.adapter.WallpaperThreeAdapter;
import com.dorsalio.vip.adapter.WallpaperTwoAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityWallpaperTwoBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Pagination state lives in instance fields shared by the refresh, load-more and toggle handlers,
 * and `binding` comes from BaseActivity typed by the generic argument.
 */
@Inverse("")
public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {

    /**
     * Holds the latest parsed response: it is replaced first by the whole body and then by a
     * nested object within it.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Items accumulated over all loaded pages; load-more appends to it and notifies the adapter of
     * the appended range.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Holds only the most recent page, which is used to size and place the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Item offset sent in the URL: reset to 0 for the first page and advanced by 30 per next page,
     * so 0, 30, 60 and so on.
     */
    private int offset = 0;
    /**
     * Picks the request variant; when false, two extra headers are added to each request. Set by
     * the second toggle.
     */
    private boolean vertical = true;
    /**
     * Sort value appended as the last URL part; replaced by the first toggle.
     */
    private String sort = stringDecrypt("", 39);

    @Override
    public String getPageName() {
        return stringDecrypt("", 39);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    /**
     * The RefreshLayout argument is not used here; the response goes to a callback object built
     * with this activity.
     */
    private void fetchFirstPage(RefreshLayout data) {
        if (vertical) {
            // When a VPN is reported active, no request is sent and offset keeps its previous
            // value.
            if (!AppUtils.isVpnActive()) {
                offset = 0;
                WallpaperApi.RequestBuilder request = new WallpaperApi.RequestBuilder();
                // Concatenates fixed parts, the category extra, the current offset and sort, so a
                // refresh always asks for offset 0.
                request.url = stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort;

                WallpaperApi extractor = request.build();

                extractor.enqueue(new WallpaperTwoActivity$1(this));
            }


        } else {
            if (!AppUtils.isVpnActive()) {
                offset = 0;
                WallpaperApi.RequestBuilder request = new WallpaperApi.RequestBuilder();
                request.url = stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort;
                // Only the non-vertical variant carries these two headers.
                request.addHeader(stringDecrypt("", 39), stringDecrypt("", 39));
                request.addHeader(stringDecrypt("", 39), stringDecrypt("", 39));

                WallpaperApi extractor = request.build();

                extractor.enqueue(new WallpaperTwoActivity$3(this));
            }
        }
    }

    /**
     * Getters return the live field objects, so calling addAll on the returned list mutates the
     * activity's own list.
     */
    public static ArrayList getListmap(WallpaperTwoActivity activity) {
        return activity.listmap;
    }

    public static HashMap getMap(WallpaperTwoActivity activity) {
        return activity.map;
    }

    public static void setListmap(WallpaperTwoActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static void setMap(WallpaperTwoActivity activity, HashMap map) {
        activity.map = map;
    }

    public static void setPageItems(WallpaperTwoActivity activity, ArrayList items) {
        activity.listmap1 = items;
    }

    /**
     * Mirrors fetchFirstPage but advances the offset and appends results instead of starting over.
     */
    private void fetchNextPage(RefreshLayout data) {
        if (vertical) {
            if (!AppUtils.isVpnActive()) {
                // Offset is advanced before the request and stays advanced whether the request
                // succeeds or fails.
                offset = offset + 30;
                WallpaperApi.RequestBuilder request = new WallpaperApi.RequestBuilder();
                request.url = stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort;
                WallpaperApi extractor = request.build();
                extractor.enqueue(new ResponseCallback() {
                    @Override
                    public final void onSuccess(Object obj) {
                        String jsonData = (String) obj;
                        // The load-more indicator is finished as successful before parsing, so it
                        // reports success even if parsing below throws.
                        binding.srl.finishLoadMore(true);
                        try {
                            setMap(WallpaperTwoActivity.this, new Gson().fromJson(jsonData, new TypeToken<HashMap<String, Object>>() {
                            }.getType()));

                            // Round-trips the nested value through Gson to get a HashMap. If the
                            // key is absent, get returns null, toJson yields "null", fromJson
                            // returns null, and the next get throws a NullPointerException caught
                            // below.
                            setMap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decryptKey("")
                            )), new TypeToken<HashMap<String, Object>>() {
                            }.getType()));
                            // The items array of the nested object becomes the current page.
                            setPageItems(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decryptKey("")
                            )), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType()));
                            // All parsing happens before this append, so a parse failure leaves
                            // the accumulated list unchanged.
                            getListmap(WallpaperTwoActivity.this).addAll(getPageItems(WallpaperTwoActivity.this));
                            // The view cache is sized to the full list, so it grows by one page on
                            // each successful load.
                            binding.rv.setItemViewCacheSize(getListmap(WallpaperTwoActivity.this).size());
                            // Start of the inserted range is the old size; for example, with 30
                            // items and a new page of 30, the list becomes 60 and the range is
                            // start 30, count 30.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(getListmap(WallpaperTwoActivity.this).size() - getPageItems(WallpaperTwoActivity.this).size(), getPageItems(WallpaperTwoActivity.this).size());
                        } catch (JsonSyntaxException | NullPointerException ignored) {
                            ignored.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        // Only the indicator is finished as failed; list contents are untouched.
                        binding.srl.finishLoadMore(false);
                    }

                    // Maps each pair of characters to a byte through a character table, XORs the
                    // first byte with 0x3d, then XORs each later byte with the previous decoded
                    // byte and 0x0a. Any exception yields an empty string.
                    private static String decryptKey(String key) {
                        try {
                            byte[] bytese = new byte[key.length() / 2];
                            char[] chars5 = key.toCharArray();
                            String hexChars = "";
                            for (int i = 0; i < bytese.length; i++) {
                                bytese[i] = (byte) (hexChars.indexOf(chars5[2 * i]) << 4 | hexChars.indexOf(chars5[2 * i + 1]));
                            }

                            byte[] keys = new byte[]{0x0a};
                            bytese[0] ^= 0x3d;
                            for (int i = 1; i < bytese.length; i++) {
                                bytese[i] ^= bytese[i - 1] ^ keys[0];
                            }

                            return new String(bytese, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return "";
                    }

                });
            }


        } else {
            // Same steps as the vertical branch, plus the two extra headers.
            if (!AppUtils.isVpnActive()) {
                offset = offset + 30;
                WallpaperApi.RequestBuilder request = new WallpaperApi.RequestBuilder();
                request.url = stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort;
                request.addHeader(stringDecrypt("", 39), stringDecrypt("", 39));
                request.addHeader(stringDecrypt("", 39), stringDecrypt("", 39));

                WallpaperApi extractor = request.build();

                extractor.enqueue(new ResponseCallback() {
                    @Override
                    public final void onSuccess(Object obj) {
                        String jsonData = (String) obj;
                        binding.srl.finishLoadMore(true);
                        try {
                            setMap(WallpaperTwoActivity.this, new Gson().fromJson(jsonData, new TypeToken<HashMap<String, Object>>() {
                            }.getType()));

                            setMap(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decryptKey("")
                            )), new TypeToken<HashMap<String, Object>>() {
                            }.getType()));
                            setPageItems(WallpaperTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperTwoActivity.this).get(decryptKey("")
                            )), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType()));
                            getListmap(WallpaperTwoActivity.this).addAll(getPageItems(WallpaperTwoActivity.this));
                            binding.rv.setItemViewCacheSize(getListmap(WallpaperTwoActivity.this).size());
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(getListmap(WallpaperTwoActivity.this).size() - getPageItems(WallpaperTwoActivity.this).size(), getPageItems(WallpaperTwoActivity.this).size());
                        } catch (JsonSyntaxException | NullPointerException ignored) {
                            ignored.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        binding.srl.finishLoadMore(false);
                    }

                    // Same scheme as the other callback's decryptKey but with 0x2f for the first
                    // byte and 0x70 as the chaining key.
                    private static String decryptKey(String key) {
                        try {
                            byte[] bytese = new byte[key.length() / 2];
                            char[] chars5 = key.toCharArray();
                            String hexChars = "";
                            for (int i = 0; i < bytese.length; i++) {
                                bytese[i] = (byte) (hexChars.indexOf(chars5[2 * i]) << 4 | hexChars.indexOf(chars5[2 * i + 1]));
                            }

                            byte[] keys = new byte[]{0x70};
                            bytese[0] ^= 0x2f;
                            for (int i = 1; i < bytese.length; i++) {
                                bytese[i] ^= bytese[i - 1] ^ keys[0];
                            }

                            return new String(bytese, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return "";
                    }

                });
            }
        }

    }

    /**
     * Turns each character pair into a byte through a character table, so a trailing odd character
     * is ignored. The first byte is XORed with 0x06, and each later byte with the previous decoded
     * byte and key ^ 0x68; for key 39 (0x27) that is 0x4F. Any exception is printed and an empty
     * string returned.
     */
    public static String stringDecrypt(String gwEncoded, int key) {
        try {
            byte[] bytese = new byte[gwEncoded.length() / 2];
            char[] chars5 = gwEncoded.toCharArray();
            String hexChars = "";
            for (int i = 0; i < bytese.length; i++) {
                bytese[i] = (byte) (hexChars.indexOf(chars5[2 * i]) << 4 | hexChars.indexOf(chars5[2 * i + 1]));
            }

            byte[] keys = new byte[]{(byte) (key ^ 0x68), (byte) 0x06};
            bytese[0] = (byte) (bytese[0] ^ keys[1]);
            for (int i = 1; i < bytese.length; i++) {
                bytese[i] = (byte) (bytese[i] ^ bytese[i - 1] ^ keys[0]);
            }

            return new String(bytese, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are used unless uiMode is exactly 0x21, which is
        // UI_MODE_NIGHT_YES combined with UI_MODE_TYPE_NORMAL.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21).init();
        setSupportActionBar(binding.toolbar);
        // Collapsing toolbar title is the category extra plus a fixed suffix.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39));
        // Goes through the static onNavigateClick, which ends in onBackPressed.
        binding.toolbar.setNavigationOnClickListener(v -> onNavigateClick(this, v));
        DialogUtils.setInsetsPadding(binding.rv, 10);
        // The initial load uses the offset field, which is 0 on a fresh instance, and builds its
        // request from a factory taking the context rather than a plain RequestBuilder.
        if (!AppUtils.isVpnActive()) {
            WallpaperApi.RequestBuilder request = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
            request.url = stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort;
            WallpaperApi extractor = request.build();
            extractor.enqueue(new WallpaperTwoActivity$5(this));
        }


        // Pull-to-refresh reloads the first page and pull-up loads the next one through the static
        // trampolines below.
        binding.srl.setOnRefreshListener(refreshLayout -> loadFirstPage(this, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(this, refreshLayout));
        // Acts only on the checked event, ignoring the matching unchecked one. autoRefresh(0)
        // fires the refresh listener at once, so the list reloads from offset 0 with the new sort.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.tab_1 && isChecked) {
                sort = stringDecrypt("", 39);
                binding.srl.autoRefresh(0);
            }
            if (checkedId == R.id.tab_2 && isChecked) {
                sort = stringDecrypt("", 39);
                binding.srl.autoRefresh(0);
            }
        });
        // Switches the request variant, then reloads the first page the same way as the sort
        // toggle.
        binding.toggle2.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.tab_3 && isChecked) {
                vertical = true;
                binding.srl.autoRefresh(0);
            }
            if (checkedId == R.id.tab_4 && isChecked) {
                vertical = false;
                binding.srl.autoRefresh(0);
            }
        });
    }

    /**
     * Static trampolines that the lambdas call to reach the private fetch and back methods.
     */
    public static void onNavigateClick(WallpaperTwoActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void loadFirstPage(WallpaperTwoActivity activity, RefreshLayout v) {
        activity.fetchFirstPage(v);
    }

    public static void loadNextPage(WallpaperTwoActivity activity, RefreshLayout v) {
        activity.fetchNextPage(v);
    }

    /**
     * Returns only the latest page, not the accumulated list.
     */
    public static ArrayList getPageItems(WallpaperTwoActivity activity) {
        return activity.listmap1;
    }
}
