/*
 * Shows a playlist in a two-column grid, filled over HTTP in pages chosen by the offset ye and the
 * playlist id from the fragment arguments. A first-page load resets ye to 1, parses the nested
 * JSON down to a list of maps, stores it in listmap and installs a new layout manager and
 * PlayListAdapter over it. Each load-more raises ye by 30, parses the next page into listmap1,
 * appends it to listmap and reports the inserted range to the existing adapter. A first page must
 * have set an adapter before load-more succeeds.
 */
package com.dorsalio.vip.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ui.PlayListClickListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.music.adapter.PlayListAdapter;
import com.google.android.exoplayer2.analytics.PlayListRefreshListener;
import com.google.gson.Gson;
import com.dorsalio.vip.databinding.FragmentPlaylistBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import callback.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.RequestBuilder;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {

    private String id;

    /**
     * Offset sent with each request: 1 for a first page, then 31, 61 and so on; a failed load-more
     * takes 30 back off.
     */
    private int ye = 1;
    /**
     * Every item loaded since the last first page; load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Only the page from the latest load-more, used to extend listmap and size the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * On success this replaces listmap, the layout manager and the adapter, so pages appended
     * earlier are no longer shown.
     */
    private void loadFirstPage(FragmentPlaylistBinding binding, RefreshLayout iconData) {
        ye = 1;
        RequestBuilder request = new RequestBuilder();
        // The URL is a decoded prefix, the offset, a decoded middle part and the id.
        request.url = stringDecrypt("", 123) + ye + stringDecrypt("", 123) + id;
        // The header value is this device's default WebView user agent.
        request.addHeader(stringDecrypt("", 123), WebSettings.getDefaultUserAgent(requireContext()));
        request.execute().enqueue(new ResponseCallback() {
            @Override
            public final void onSuccess(Object obj) {
                String str = (String) obj;
                // The refresh indicator is closed before parsing, so it stays closed even if
                // parsing then throws.
                binding.srl.finishRefresh(true);
                // One entry of the root map is re-serialized with toJson and parsed again as a
                // map, and one entry of that as a list of maps; this round trip gives each nested
                // value the declared type.
                HashMap<String, Object> objectHashMap = (HashMap<String, Object>) new Gson().fromJson(str,
                        new FirstPageRootType().getType());
                objectHashMap = new Gson().fromJson(new Gson().toJson(
                                objectHashMap.get(decryptString(""))), new FirstPageDataType().getType());
                ArrayList<HashMap<String, Object>> listmap =
                        new Gson().fromJson(new Gson().toJson(
                                        objectHashMap.get(decryptString(""))), new FirstPageListType().getType());
                setListmap(PlayListFragment.this, listmap);
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                // Each successful first load builds a fresh two-column manager and adapter.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                binding.rv.setLayoutManager(layoutManager);
                BaseAdapter baseAdapter = new PlayListAdapter(getListmap(PlayListFragment.this));
                baseAdapter.setOnItemClickListener(new PlayListClickListener(PlayListFragment.this));
                binding.rv.setAdapter(baseAdapter);
            }

            // Each pair of characters becomes one byte: the first character's index in a fixed
            // alphabet gives the high four bits and the second's gives the low four. Byte 0 is
            // XORed with 77, and each later byte with 103 and the already decoded byte before it,
            // so decoding runs left to right. Any exception is printed and yields an empty string.
            public static String decryptString(String data) {
                try {
                    int len = data.length();
                    char[] chars = data.toCharArray();
                    byte[] strbuilder = new byte[len / 2];
                    for (int i = 0; i < strbuilder.length; ++i) {
                        int pos = i * 2;
                        strbuilder[i] = (byte) (("".indexOf(chars[pos])) << 4 | ("".indexOf(
                                        chars[pos + 1])));
                    }
                    strbuilder[0] = (byte) (strbuilder[0] ^ (byte) 77);
                    for (int i = 1; i < len / 2; i++) {
                        strbuilder[i] = (byte) (strbuilder[i] ^ strbuilder[i - 1] ^ (byte) 103);
                    }
                    return new String(strbuilder, "");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onFailure(Exception e) {
                // Marks the refresh as failed; listmap and the adapter keep their previous
                // contents.
                binding.srl.finishRefresh(false);
            }
        });
    }

    /**
     * Uses the same pair-to-byte decoding, but byte 0 is XORed with 124 and later bytes with
     * offset ^ 120; every call here passes 123, and 123 ^ 120 is 3.
     */
    public static String stringDecrypt(String data, int offset) {
        try {
            int len = data.length();
            char[] chars = data.toCharArray();
            byte[] strbuilder = new byte[len / 2];
            for (int i = 0; i < strbuilder.length; ++i) {
                int pos = i * 2;
                strbuilder[i] = (byte) (("".indexOf(chars[pos])) << 4 | ("".indexOf(
                                chars[pos + 1])));
            }
            strbuilder[0] = (byte) (strbuilder[0] ^ (byte) 124);
            for (int i = 1; i < len / 2; ++i) {
                strbuilder[i] = (byte) (strbuilder[i] ^ strbuilder[i - 1] ^ (byte) (offset ^ 120));
            }
            return new String(strbuilder, "");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * These static accessors let the anonymous callbacks read and replace the lists through an
     * explicit fragment reference.
     */
    public static ArrayList getListmap1(PlayListFragment playListFragment) {
        return playListFragment.listmap1;
    }

    public static void setListmap(PlayListFragment playListFragment, ArrayList<HashMap<String, Object>> arrayList) {
        playListFragment.listmap = arrayList;
    }

    public static void reloadFirstPage(PlayListFragment playListFragment,
                                       FragmentPlaylistBinding binding, RefreshLayout iconData) {
        playListFragment.loadFirstPage(binding, iconData);
    }

    public static ArrayList getListmap(PlayListFragment playListFragment) {
        return playListFragment.listmap;
    }

    public static void setListmap1(PlayListFragment playListFragment, ArrayList<HashMap<String,
            Object>> arrayList) {
        playListFragment.listmap1 = arrayList;
    }

    @Override
    public void lazyLoad() {
        // Starts a refresh at once, with no delay, which fires the refresh listener set in
        // onInitView.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistBinding binding,
                           FragmentActivity activity) {
        // Allows up to 9999 off-screen item views to stay cached; load-more later resets this to
        // the item count.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments, no id is read and no listener is attached.
        if (getArguments() != null) {
            id = getArguments().getString(stringDecrypt("", 123));
            binding.srl.setOnRefreshListener(new PlayListRefreshListener(this, binding));
            binding.srl.setOnLoadMoreListener(iconData -> {
                // The offset is raised before the request, e.g. from 1 to 31 on the first
                // load-more.
                ye += 30;
                RequestBuilder request = new RequestBuilder();
                request.url = stringDecrypt("", 123) + ye + stringDecrypt("", 123) + id;
                request.addHeader(stringDecrypt("", 123), WebSettings.getDefaultUserAgent(requireContext()));
                request.execute().enqueue(new ResponseCallback() {
                    @Override
                    public final void onSuccess(Object obj) {
                        String str = (String) obj;
                        binding.srl.finishLoadMore(true);
                        // The response goes through the same root, data and list parsing as the
                        // first page, using the key from decryptKey.
                        HashMap<String, Object> objectHashMap = (HashMap<String, Object>) new Gson().fromJson(str,
                                new NextPageRootType().getType());
                        objectHashMap = new Gson().fromJson(new Gson().toJson(
                                        objectHashMap.get(decryptKey())), new NextPageDataType().getType());
                        ArrayList<HashMap<String, Object>> listmap =
                                new Gson().fromJson(new Gson().toJson(
                                                objectHashMap.get(decryptKey())), new NextPageListType().getType());
                        setListmap1(PlayListFragment.this, listmap);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        getListmap(PlayListFragment.this).addAll(getListmap1(PlayListFragment.this));
                        binding.rv.setItemViewCacheSize(getListmap(PlayListFragment.this).size());
                        // The inserted range starts at the old size: with 30 items and a 30-item
                        // page, listmap grows to 60 and positions 30 to 59 are announced.
                        // requireNonNull throws if no adapter has been set.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(getListmap(PlayListFragment.this).size() - getListmap1(PlayListFragment.this).size(), getListmap1(PlayListFragment.this).size());
                    }

                    // Produces four bytes from the key's first eight characters by the same
                    // alphabet lookup, then XORs byte 0 with 119 and each later byte with 99 and
                    // its decoded predecessor.
                    public static String decryptKey() {
                        try {
                            String key = "";
                            char[] chars = key.toCharArray();
                            byte[] strbuilder = new byte[4];
                            for (int i = 0; i < strbuilder.length; ++i) {
                                int pos = i * 2;
                                strbuilder[i] = (byte) (("".indexOf(chars[pos])) << 4 | ("".indexOf(
                                                chars[pos + 1])));
                            }
                            strbuilder[0] = (byte) (strbuilder[0] ^ (byte) 119);
                            for (int i = 1; i < 4; i++) {
                                strbuilder[i] = (byte) (strbuilder[i] ^ strbuilder[i - 1] ^ (byte) 99);
                            }
                            return new String(strbuilder, "");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        // Restores the offset so the next load-more asks for the same page again,
                        // e.g. 31 back to 1.
                        ye -= 30;
                        binding.srl.finishLoadMore(false);
                    }
                });
            });

        }
    }
}
