/*
 * Shows a paged grid of items of one type, fetched as JSON from a URL built from decoded segments,
 * the type and an offset. lazyLoad starts the first load by auto-refreshing. A pull-to-refresh
 * resets the offset to 0, replaces the list and installs a fresh adapter: two columns with
 * WallTwoAdapter or three with WallOneAdapter, depending on twoColumn. A load-more adds 30 to the
 * offset and appends the next page to the same list. The response handlers share map, listmap and
 * listmap1 as fields, and each JSON key they read comes from decodeKey.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.NoOpItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.WallOneAdapter;
import com.dorsalio.vip.adapter.WallTwoAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentWallBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import request.RequestBuilder;

public class WallFragment extends BaseFragment<FragmentWallBinding> {

    /**
     * Scratch map reused by every response handler, holding first the parsed response and then the
     * nested object read from it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Items currently shown. A refresh replaces this list and each load-more appends to it, so the
     * insert range reported to the adapter is computed from its size.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the page returned by the latest load-more, so its size gives the count of
     * inserted items.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * Paging offset sent in the URL: 0 after each refresh and 30 higher for each load-more, so two
     * load-mores after a refresh request offset 60.
     */
    private int offset = 0;
    /**
     * True selects the two-column layout with WallTwoAdapter; false selects the three-column
     * layout with WallOneAdapter.
     */
    private boolean twoColumn;
    private String type;

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; type and
     * twoColumn are then restored from the arguments in onInitView.
     */
    public WallFragment() {
    }

    public WallFragment(String type, boolean twoColumn) {
        this.type = type;
        this.twoColumn = twoColumn;
        // Both values also go into the arguments Bundle, so they survive when the fragment is
        // recreated through the no-argument constructor.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("twoColumn", twoColumn);
        setArguments(bundle);
    }

    // Decodes an encoded string: pairs of characters form bytes, each chained by XOR with the previous one.
    public static String stringDecrypt(String str, int Offset) {
        // Each pair of characters is looked up with indexOf, and the first index, shifted left
        // four bits, is ORed with the second to form one byte. byteLen rounds down, so an odd
        // trailing character is dropped: a length of 7 yields 3 bytes.
        try {
            int byteLen = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int p = "".indexOf(chars[2 * i]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | p);
            }
            // With the Offset of 15 passed by every caller here, key is 15 ^ 0x4e = 0x41, so this
            // method gives the same result as decodeKey(str, Offset ^ 0x4e, 0x7c).
            byte key = (byte) (Offset ^ 0x4e);
            byte last = (byte) (bytes[0] ^ 0x7c);
            bytes[0] = last;
            // Each byte is XORed with the previously decoded byte and the key, so a wrong byte
            // changes every decoded byte after it.
            for (int i = 1; i < byteLen; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Same decoding scheme as stringDecrypt, with the constants each response handler uses for its JSON keys.
    private static String decodeKey(String str, int key, int first) {
        try {
            int byteLen = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int p = "".indexOf(chars[2 * i]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | p);
            }
            // Only the low eight bits of key are used, so 118 gives mask 0x76 and 2 gives 0x02;
            // first is applied to the first byte alone.
            byte mask = (byte) key;
            byte last = (byte) (bytes[0] ^ first);
            bytes[0] = last;
            for (int i = 1; i < byteLen; i++) {
                last = (byte) (last ^ bytes[i] ^ mask);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void lazyLoad() {
        // autoRefresh shows the refresh header and invokes the refresh listener set in onInitView,
        // which requests offset 0.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity mActivity) {
        // Arguments take precedence over the constructor fields, so a recreated fragment gets back
        // its type and column mode.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            twoColumn = getArguments().getBoolean("twoColumn");
        }
        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            if (twoColumn) {
                // A refresh always restarts paging from the first page.
                offset = 0;
                RequestBuilder request = new RequestBuilder();
                // The URL is three decoded segments with type and offset between them, and every
                // request in this class uses the same form.
                request.url = stringDecrypt("", 15) + type + stringDecrypt("", 15) + offset + stringDecrypt("", 15);
                request.build().enqueue(new ResponseCallback() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(Object object) {
                        String response = (String) object;
                        // The refresh indicator is finished before parsing, so it stops even when
                        // the response cannot be parsed.
                        binding.srl.finishRefresh(true);
                        try {
                            // The response is parsed as a map, and the value under the decoded key
                            // is turned back into JSON and parsed as a map. The value under that
                            // same key is then parsed as the item list. A missing key ends in a
                            // caught NullPointerException and malformed JSON in a caught
                            // JsonSyntaxException; both are only printed.
                            map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeKey("", 118, 0x63))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            listmap = new Gson().fromJson(new Gson().toJson(map.get(decodeKey("", 118, 0x63))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            // Animates the swap to the new adapter.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // A new adapter and layout manager replace the old ones on each
                            // refresh, with two columns in this branch.
                            WallTwoAdapter wallAdapter = new WallTwoAdapter(listmap);
                            wallAdapter.setOnItemClickListener(new NoOpItemClickListener());
                            binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                            binding.rv.setAdapter(wallAdapter);
                        } catch (NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Passing false marks the refresh as failed and leaves the displayed list
                        // unchanged.
                        binding.srl.finishRefresh(false);
                    }
                });
            } else {
                // This three-column branch differs only in its decoded key constants,
                // WallOneAdapter and a span count of 3.
                offset = 0;
                RequestBuilder request = new RequestBuilder();
                request.url = stringDecrypt("", 15) + type + stringDecrypt("", 15) + offset + stringDecrypt("", 15);
                request.build().enqueue(new ResponseCallback() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(Object object) {
                        String response = (String) object;
                        binding.srl.finishRefresh(true);
                        try {
                            map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeKey("", 35, 0x45))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            listmap = new Gson().fromJson(new Gson().toJson(map.get(decodeKey("", 35, 0x45))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            WallOneAdapter wallAdapter = new WallOneAdapter(listmap);
                            wallAdapter.setOnItemClickListener(new NoOpItemClickListener());
                            binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                            binding.rv.setAdapter(wallAdapter);
                        } catch (NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        binding.srl.finishRefresh(false);
                    }
                });
            }
        });
        // Pulling up past the end loads the next page.
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(binding, refreshLayout));
    }

    /**
     * Raises the offset by 30 before the request and unwraps the response through the same two
     * nested levels as a refresh. The new items are then appended to listmap and reported to the
     * existing adapter as an inserted range.
     */
    private void loadMore(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        if (twoColumn) {
            offset += 30;
            RequestBuilder request = new RequestBuilder();
            request.url = stringDecrypt("", 15) + type + stringDecrypt("", 15) + offset + stringDecrypt("", 15);
            request.build().enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    String response = (String) object;
                    // The load-more indicator is finished before parsing, as in a refresh.
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(decodeKey("", 2, 0x20))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeKey("", 2, 0x20))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // The append must come before the notify, because the insert start is
                        // computed from the grown list: 30 shown plus 30 new gives start 60 - 30 =
                        // 30 and count 30.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // If no refresh has installed an adapter yet, requireNonNull throws a
                        // NullPointerException, which the catch below prints.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted((listmap.size() - listmap1.size()), listmap1.size());
                    } catch (NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Marks the load-more as failed and leaves the list as it was.
                    binding.srl.finishLoadMore(false);
                }
            });
        } else {
            // Mirrors the two-column branch, using its own key constants.
            offset += 30;
            RequestBuilder request = new RequestBuilder();
            request.url = stringDecrypt("", 15) + type + stringDecrypt("", 15) + offset + stringDecrypt("", 15);
            request.build().enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    String response = (String) object;
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(decodeKey("", 117, 0x74))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeKey("", 117, 0x74))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted((listmap.size() - listmap1.size()), listmap1.size());
                    } catch (NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }

    /**
     * Static entry that lets code holding a WallFragment trigger its private loadMore with a given
     * binding and refresh layout.
     */
    public static void runLoadMore(WallFragment fragment, FragmentWallBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMore(binding, refreshLayout);
    }
}
