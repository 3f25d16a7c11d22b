/*
 * Shows a paged sticker list in a two-column staggered grid, with each page fetched over HTTP as
 * JSON. A pull refresh resets the offset ye to 0, fetches the first page, replaces listmap and
 * builds a new adapter and layout manager. A load-more raises ye by 100, parses the next page into
 * listmap1 and appends it to listmap with a range insert. The query value string travels in the
 * fragment arguments, and static methods give outside classes access to the private handlers and
 * list fields.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.NoOpItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.adapter.StickerAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentWallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {

    /**
     * Current list shown by the grid; replaced on each refresh and extended on each load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently loaded page, whose size sets the inserted range in onLoadMore.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Paging offset sent in the URL: 0 after a refresh, then 100, 200 and so on for each
     * load-more.
     */
    private int ye = 0;

    private String string;

    public StickerFragment() {
    }

    /**
     * The value also goes into the arguments bundle, so a fragment the system recreates through
     * the empty constructor gets it back in onInitView.
     */
    public StickerFragment(String string) {
        this.string = string;
        Bundle bundle = new Bundle();
        bundle.putString("string", string);
        setArguments(bundle);
    }

    @Override
    public void lazyLoad() {
        // Starts the pull-refresh animation and fires the refresh listener registered in
        // onInitView, instead of fetching here directly.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity requireActivity) {
        // When arguments are absent, string keeps what the constructor stored, or stays null.
        if (getArguments() != null) {
            string = getArguments().getString("string");
        }
        // Keeps up to 9999 off-screen item views cached instead of handing them back for
        // recycling.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(new FragmentBindConsumer(this, binding, 1));
        binding.srl.setOnLoadMoreListener(new com.google.android.exoplayer2.analytics.StickerLoadMoreListener(2, this, binding));
    }

    private void onRefresh(final FragmentWallBinding binding, RefreshLayout iconData) {
        // A refresh always restarts paging from the first page.
        ye = 0;
        HttpRequest.RequestBuilder request = new HttpRequest.RequestBuilder();
        // The URL joins a decoded base, the offset, a decoded separator and the query value, in
        // the same shape as in onLoadMore.
        request.url = stringDecrypt("", 37) + ye + stringDecrypt("", 37) + string;
        request.addParam(stringDecrypt("", 37), stringDecrypt("", 37));
        request.execute().enqueue(new HttpCall.ResponseCallback() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object response) {
                String string = (String) response;
                // The indicator is stopped as successful before parsing, so a parse error below
                // still ends the refresh as a success.
                binding.srl.finishRefresh(true);
                try {
                    // The parsed page replaces listmap rather than merging, dropping any pages
                    // appended by earlier load-mores.
                    setStickers(StickerFragment.this, (ArrayList<HashMap<String, Object>>) new Gson().fromJson(string, new StickerRefreshTypeToken().getType()));
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new StickerAdapter(getStickers(StickerFragment.this));
                    adapter.setOnItemClickListener(new NoOpItemClickListener());
                    // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving
                    // items between columns to fill gaps.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    binding.rv.addOnScrollListener(new StaggeredScrollListener(layoutManager));
                    binding.rv.setLayoutManager(layoutManager);
                    binding.rv.setItemAnimator(new DefaultItemAnimator());
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception error) {
                binding.srl.finishRefresh(false);
            }
        });
    }

    private void onLoadMore(final FragmentWallBinding binding, RefreshLayout iconData) {
        // The offset moves forward before the request is made, by a fixed page size of 100.
        ye += 100;
        HttpRequest.RequestBuilder request = new HttpRequest.RequestBuilder();
        request.url = stringDecrypt("", 37) + ye + stringDecrypt("", 37) + string;
        request.addParam(stringDecrypt("", 37), stringDecrypt("", 37));
        request.execute().enqueue(new HttpCall.ResponseCallback() {

            @Override
            public final void onSuccess(Object response) {
                String string = (String) response;
                binding.srl.finishLoadMore(true);
                try {
                    // The new page is kept in listmap1 so that its size is still known after it is
                    // appended.
                    setLoadedStickers(StickerFragment.this, (ArrayList<HashMap<String, Object>>) new Gson().fromJson(string, new StickerLoadMoreTypeToken().getType()));
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    getStickers(StickerFragment.this).addAll(getLoadedStickers(StickerFragment.this));
                    // The range starts at the old end of the list: with 100 items and a page of
                    // 40, addAll makes 140, so positions 100 to 139 are reported inserted.
                    // requireNonNull throws if no refresh has set an adapter yet, and the catch
                    // below takes that.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(getStickers(StickerFragment.this).size() - getLoadedStickers(StickerFragment.this).size(), getLoadedStickers(StickerFragment.this).size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception error) {
                binding.srl.finishLoadMore(false);
            }
        });
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String input, int key) {
        try {
            // Two hex characters make one byte, so an odd trailing character is ignored; six
            // characters give three bytes.
            int len = input.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = input.toCharArray();
            for (int i = 0; i < len; i++) {
                // A character's position in the lookup alphabet is its nibble value, high nibble
                // first.
                bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1])));
            }
            byte keyByte = (byte) (key ^ 0x57);
            // The first byte is unmasked with a fixed constant; each later byte is XORed with the
            // already decoded byte before it and the key-derived byte, so bytes must be decoded in
            // order.
            bytes[0] = (byte) (bytes[0] ^ 0x1A);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ keyByte);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Static bridges to the instance handlers and list fields.
    public static void refreshStickers(StickerFragment stickerFragment, FragmentWallBinding binding, RefreshLayout iconData) {
        stickerFragment.onRefresh(binding, iconData);
    }

    /**
     * getLoadedStickers and getStickers return the list fields themselves, so callers can change
     * them in place.
     */
    public static ArrayList getLoadedStickers(StickerFragment stickerFragment) {
        return stickerFragment.listmap1;
    }

    public static void setStickers(StickerFragment stickerFragment, ArrayList<HashMap<String, Object>> arrayList) {
        stickerFragment.listmap = arrayList;
    }

    public static void loadMoreStickers(StickerFragment stickerFragment, FragmentWallBinding binding, RefreshLayout iconData) {
        stickerFragment.onLoadMore(binding, iconData);
    }

    public static ArrayList getStickers(StickerFragment stickerFragment) {
        return stickerFragment.listmap;
    }

    public static void setLoadedStickers(StickerFragment stickerFragment, ArrayList<HashMap<String, Object>> arrayList) {
        stickerFragment.listmap1 = arrayList;
    }
}
