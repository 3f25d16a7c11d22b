/*
 * Shows a paged list in a RecyclerView, filled from text responses fetched over the network, with
 * pull-to-refresh and load-more on the swipe layout binding.srl. lazyLoad starts an automatic
 * refresh, and its listener calls refreshList, which resets page to 1, requests the first page and
 * sets a new adapter built on listmap. Each load-more calls loadMoreList, which bumps page, parses
 * the next response into morelistmap and appends it to listmap, so the existing adapter only needs
 * an insert notification. Request URLs and every parsing marker and map key come from the three
 * static stringDecrypt methods, which turn character pairs into bytes and undo a chained XOR.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.NoOpItemClickListener;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.adapter.VxatAppAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentVxatAppBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {
    /**
     * Path segment placed between the two decoded URL parts; set by the one-argument constructor
     * and read again from the arguments in onInitView, so it survives the fragment being recreated
     * through the empty constructor.
     */
    private String string;
    /**
     * Rows currently shown: refreshList clears and refills it, loadMoreList appends to it, and the
     * adapter built in refreshList is given this list.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Scratch list for one load-more page, cleared on each successful load-more so its size equals
     * the number of rows just appended.
     */
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page number appended to the URL: 1 after a refresh, incremented before each load-more
     * request.
     */
    private int page = 1;

    /**
     * The framework needs an empty constructor to recreate the fragment; string is then restored
     * from the saved arguments.
     */
    public VxatAppFragment() {
    }

    public VxatAppFragment(String string) {
        this.string = string;
        // Copies the value into the arguments bundle so it outlives a recreation that bypasses
        // this constructor.
        Bundle bundle = new Bundle();
        bundle.putString("string", string);
        setArguments(bundle);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVxatAppBinding viewBinding, FragmentActivity context) {
        if (getArguments() != null) {
            string = getArguments().getString("string");
        }
        FragmentVxatAppBinding binding = viewBinding;
        // A very large view cache keeps built rows in memory instead of recycling them;
        // loadMoreList later sets it to the current row count.
        binding.rv.setItemViewCacheSize(9999);
        // Both listeners pass the binding along, so the network callbacks update the same views
        // that were set up here.
        binding.srl.setOnRefreshListener(srl -> VxatAppFragment.this.refreshList(viewBinding, srl));
        binding.srl.setOnLoadMoreListener(srl -> VxatAppFragment.this.loadMoreList(viewBinding, srl));
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener registered in onInitView, so the first load goes
        // through refreshList.
        binding.srl.autoRefresh();
    }

    private void refreshList(final FragmentVxatAppBinding viewBinding, Object refreshLayout) {
        // Resetting to 1 makes the next load-more continue from page 2.
        page = 1;
        RequestBuilder builder = new RequestBuilder();
        // The URL is a decoded prefix, the string field, a second decoded part, then the page
        // number, e.g. page 1 for every refresh.
        builder.url = this.stringDecrypt("", 67) + this.string + this.stringDecrypt("", 67) + page;

        builder.request().enqueue(new ResponseCallback() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object response) {
                String _response = (String) response;
                final FragmentVxatAppBinding binding = viewBinding;
                // The refresh indicator is stopped before parsing, so it ends even if parsing
                // throws below.
                binding.srl.finishRefresh(true);

                try {
                    // Old rows are dropped first, so the list is rebuilt from this response alone.
                    listmap.clear();
                    // The inner call cuts a section out of the whole response, the outer call
                    // takes the part after a start marker in that section, and split breaks the
                    // result into one string per row.
                    String[] dataNode = DialogUtils.substringBetween(
                            DialogUtils.substringBetween(
                                    _response,
                                    VxatAppFragment.this.stringDecrypt4(""),
                                    VxatAppFragment.this.stringDecrypt4("")
                            ),
                            VxatAppFragment.this.stringDecrypt4(""),
                            ""
                    ).split(VxatAppFragment.this.stringDecrypt4(""));

                    // With no rows the method returns before any new adapter is set.
                    if (dataNode.length == 0) return;

                    for (String itemStr : dataNode) {
                        // Each row becomes a map with four entries whose keys and markers are
                        // decoded by stringDecrypt4; the values are pieces cut from the row
                        // string.
                        HashMap<String, Object> item = new HashMap<>();
                        item.put(
                                VxatAppFragment.this.stringDecrypt4(""),
                                DialogUtils.substringBetween(
                                        itemStr,
                                        VxatAppFragment.this.stringDecrypt4(""),
                                        VxatAppFragment.this.stringDecrypt4("")
                                )
                        );
                        item.put(
                                VxatAppFragment.this.stringDecrypt4(""),
                                DialogUtils.substringBetween(
                                        itemStr,
                                        VxatAppFragment.this.stringDecrypt4(""),
                                        VxatAppFragment.this.stringDecrypt4("")
                                )
                        );
                        item.put(
                                VxatAppFragment.this.stringDecrypt4(""),
                                DialogUtils.substringBetween(
                                        itemStr,
                                        VxatAppFragment.this.stringDecrypt4(""),
                                        VxatAppFragment.this.stringDecrypt4("")
                                )
                        );
                        // The fourth entry joins two pieces of the row with a decoded separator
                        // between them.
                        item.put(
                                VxatAppFragment.this.stringDecrypt4(""),
                                DialogUtils.substringBetween(
                                        itemStr,
                                        VxatAppFragment.this.stringDecrypt4(""),
                                        VxatAppFragment.this.stringDecrypt4("")
                                ) +
                                        VxatAppFragment.this.stringDecrypt4("") +
                                        DialogUtils.substringBetween(
                                                itemStr,
                                                VxatAppFragment.this.stringDecrypt4(""),
                                                VxatAppFragment.this.stringDecrypt4("")
                                        )
                        );
                        listmap.add(item);
                    }

                    // Starts an automatic transition so the swap to the new adapter is animated.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A fresh adapter is created on each refresh; it is the adapter that
                    // loadMoreList later notifies.
                    VxatAppAdapter adapter = new VxatAppAdapter(listmap);
                    adapter.setOnItemClickListener(new NoOpItemClickListener());
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                viewBinding.srl.finishRefresh(false);
            }
        });
    }

    private void loadMoreList(final FragmentVxatAppBinding viewBinding, Object srl) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        page++;
        RequestBuilder builder = new RequestBuilder();
        builder.url = this.stringDecrypt("", 67) + this.string + this.stringDecrypt("", 67) + page;

        builder.request().enqueue(new ResponseCallback() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object response) {
                String _response = (String) response;
                // As in refreshList, the load-more indicator is stopped before parsing.
                viewBinding.srl.finishLoadMore(true);

                try {
                    morelistmap.clear();
                    // Same parsing steps as refreshList, but the markers, separator and keys come
                    // from stringDecrypt5.
                    String[] dataNode = DialogUtils.substringBetween(
                            DialogUtils.substringBetween(
                                    _response,
                                    VxatAppFragment.this.stringDecrypt5(""),
                                    VxatAppFragment.this.stringDecrypt5("")
                            ),
                            VxatAppFragment.this.stringDecrypt5(""),
                            ""
                    ).split(VxatAppFragment.this.stringDecrypt5(""));

                    if (dataNode.length == 0) return;

                    for (String itemStr : dataNode) {
                        HashMap<String, Object> item = new HashMap<>();
                        item.put(
                                VxatAppFragment.this.stringDecrypt5(""),
                                DialogUtils.substringBetween(
                                        itemStr,
                                        VxatAppFragment.this.stringDecrypt5(""),
                                        VxatAppFragment.this.stringDecrypt5("")
                                )
                        );
                        item.put(
                                VxatAppFragment.this.stringDecrypt5(""),
                                DialogUtils.substringBetween(
                                        itemStr,
                                        VxatAppFragment.this.stringDecrypt5(""),
                                        VxatAppFragment.this.stringDecrypt5("")
                                )
                        );
                        item.put(
                                VxatAppFragment.this.stringDecrypt5(""),
                                DialogUtils.substringBetween(
                                        itemStr,
                                        VxatAppFragment.this.stringDecrypt5(""),
                                        VxatAppFragment.this.stringDecrypt5("")
                                )
                        );
                        item.put(
                                VxatAppFragment.this.stringDecrypt5(""),
                                DialogUtils.substringBetween(
                                        itemStr,
                                        VxatAppFragment.this.stringDecrypt5(""),
                                        VxatAppFragment.this.stringDecrypt5("")
                                ) +
                                        VxatAppFragment.this.stringDecrypt5("") +
                                        DialogUtils.substringBetween(
                                                itemStr,
                                                VxatAppFragment.this.stringDecrypt5(""),
                                                VxatAppFragment.this.stringDecrypt5("")
                                        )
                        );
                        morelistmap.add(item);
                    }

                    // New rows are appended behind the existing ones, so positions of rows already
                    // shown do not change.
                    listmap.addAll(morelistmap);
                    viewBinding.rv.setItemViewCacheSize(listmap.size());

                    // Notifies only the appended range: with 20 rows shown and 10 new ones,
                    // listmap holds 30, so the range starts at 30 - 10 = 20 with count 10.
                    // requireNonNull throws a NullPointerException when no adapter is set yet, and
                    // the catch below prints it.
                    Objects.requireNonNull(viewBinding.rv.getAdapter()).notifyItemRangeInserted(
                            listmap.size() - morelistmap.size(),
                            morelistmap.size()
                    );
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                viewBinding.srl.finishLoadMore(false);
            }
        });
    }


    /**
     * Decodes input in two stages: each pair of characters is looked up in a table string, the
     * first of the pair giving the upper four bits and the second the lower four, and the
     * resulting bytes are then unchained by XOR. A trailing odd character is ignored because
     * bytes_len rounds down. Any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt(String input, int seed) {
        try {

            // For the seed 67 used by both URL builders, initValue is 0x43 ^ 0x34 = 0x77.
            final byte initValue = (byte) (seed ^ 0x34);

            int bytes_len = input.length() / 2;
            char[] hex_chars = input.toCharArray();
            byte[] out_bytes = new byte[bytes_len];
            for (int i = 0; i < bytes_len; i++) {
                char low_char = hex_chars[2 * i];
                char high_char = hex_chars[2 * i + 1];

                int low_int = "".indexOf(low_char);
                int high_int = "".indexOf(high_char);

                byte curByte = (byte) ((low_int << 4) | high_int);
                out_bytes[i] = curByte;
            }
            // 异或解密
            out_bytes[0] ^= (byte) 0x5b;     // 用 '['（91） 解密
            // Each byte is XORed with the already decoded byte before it and with initValue; e.g.
            // raw bytes 0x10, 0x20 with seed 67 give 0x10 ^ 0x5b = 0x4b, then 0x20 ^ 0x4b ^ 0x77 =
            // 0x1c.
            for (int i=1; i<bytes_len; i++){
                out_bytes[i] ^= out_bytes[i-1] ^ initValue;
            }

            return new String(out_bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Same scheme as stringDecrypt, but with a fixed chaining byte of 100 and first-byte key 0x66;
     * loadMoreList uses it for its markers and keys.
     */
    public static String stringDecrypt5(String input) {
        try {

            final byte initValue = (byte) 100;

            int bytes_len = input.length() / 2;
            char[] hex_chars = input.toCharArray();
            byte[] out_bytes = new byte[bytes_len];
            for (int i = 0; i < bytes_len; i++) {
                char low_char = hex_chars[2 * i];
                char high_char = hex_chars[2 * i + 1];

                int low_int = "".indexOf(low_char);
                int high_int = "".indexOf(high_char);

                byte curByte = (byte) ((low_int << 4) | high_int);
                out_bytes[i] = curByte;
            }
            // 异或解密
            out_bytes[0] ^= (byte) 0x66;     // 用 'f'（102） 解密
            // Decoding byte i needs the decoded byte i-1, so the loop must run left to right.
            for (int i=1; i<bytes_len; i++){
                out_bytes[i] ^= out_bytes[i-1] ^ initValue;
            }

            return new String(out_bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Same scheme with chaining byte 59 and first-byte key 0x31; refreshList uses it for its
     * markers and keys.
     */
    public static String stringDecrypt4(String input) {
        try {

            final byte initValue = (byte) 59;

            int bytes_len = input.length() / 2;
            char[] hex_chars = input.toCharArray();
            byte[] out_bytes = new byte[bytes_len];
            for (int i = 0; i < bytes_len; i++) {
                char low_char = hex_chars[2 * i];
                char high_char = hex_chars[2 * i + 1];

                int low_int = "".indexOf(low_char);
                int high_int = "".indexOf(high_char);

                byte curByte = (byte) ((low_int << 4) | high_int);
                out_bytes[i] = curByte;
            }
            // 异或解密
            out_bytes[0] ^= (byte) 0x31;     // 用 '1'（49） 解密
            for (int i=1; i<bytes_len; i++){
                out_bytes[i] ^= out_bytes[i-1] ^ initValue;
            }

            return new String(out_bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
