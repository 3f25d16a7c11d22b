/*
 * Shows playlist categories as a vertical button list next to a ViewPager2 with one
 * PlayListFragment per category. lazyLoad calls getRcmTagList, which shows a loading dialog and
 * requests the category data. The anonymous callback parses the response, takes the second entry
 * of a top-level list and reads its category list. It builds one page and one label per category,
 * in response order, then binds the pager and the button list. The buttons use the same list as
 * the pages, so a button's position matches its page index.
 */
package com.dorsalio.vip.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.analytics.PlayListCategoryClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentPlaylistAllBinding;
import com.dorsalio.vip.movie.adapter.MovieButtonAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import http.ResponseCallback;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {
    /**
     * Pages for the ViewPager2, one per category, at the same index as the category's button.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Labels read from each category, kept at the same index as the page they belong to.
     */
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * All setup waits for lazyLoad, because the views depend on the response.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding mBinding, final FragmentActivity activity) {

    }

    // Hex-decodes the input, then undoes a rolling XOR keyed by i.
    public static String stringDecrypt(String str, int i) {
        String str2 = "";
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                bArr[i2] = (byte) ((str2.indexOf(charArray[i2 * 2]) << 4) | str2.indexOf(charArray[(i2 * 2) + 1]));
            }
            // The per-byte XOR key comes from i; callers pass 0, which gives 123.
            byte b = (byte) (i ^ 123);
            // The first byte is XORed with a fixed 61 and then seeds the chain for the remaining
            // bytes.
            byte b2 = (byte) (bArr[0] ^ 61);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                b2 = (byte) (b2 ^ bArr[i4] ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, str2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void lazyLoad() {
        getRcmTagList();
    }

    public void getRcmTagList() {
        // The dialog is shown before the request, and both callback branches dismiss it.
        DialogUtils.showLoadingDialog(context);

        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.url = stringDecrypt("", 0);

        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        builder.addHeader(stringDecrypt("", 0), WebSettings.getDefaultUserAgent(requireContext()));
        builder.build().enqueue(new ResponseCallback() {
            // Hex-decodes the input, then undoes a rolling XOR.
            public static String stringDecrypt6(String str) {
                String str2 = "";
                try {
                    int length = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] bArr = new byte[length];
                    for (int i = 0; i < length; i++) {
                        bArr[i] = (byte) ((str2.indexOf(charArray[i * 2]) << 4) | str2.indexOf(charArray[(i * 2) + 1]));
                    }
                    // The fixed per-byte key is 30, and the first byte is XORed with 126.
                    byte b = (byte) 30;
                    byte b2 = (byte) (bArr[0] ^ 126);
                    bArr[0] = b2;
                    for (int i4 = 1; i4 < length; i4++) {
                        b2 = (byte) (b2 ^ bArr[i4] ^ b);
                        bArr[i4] = b2;
                    }
                    return new String(bArr, str2);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            @SuppressLint("SimpleDateFormat")
            public final void onSuccess(Object result) {
                String response = (String) result;
                // The dialog is dismissed before parsing, so it closes even if parsing fails.
                DialogUtils.dismissDialog();

                try {
                    java.util.HashMap<String, Object> objectHashMap = new Gson().fromJson(response, new PlayListAllFragment$1$1().getType());
                    java.util.ArrayList<java.util.HashMap<String, Object>> drawer_menu_one = new Gson().fromJson(new Gson().toJson(objectHashMap.get(stringDecrypt6(""))), new PlayListAllFragment$1$2().getType());
                    // Index 1 selects the second element; a list with fewer than two elements
                    // throws IndexOutOfBoundsException, which the catch below does not handle.
                    java.util.ArrayList<java.util.HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(drawer_menu_one.get(1).get(stringDecrypt6(""))), new PlayListAllFragment$1$3().getType());
                    for (int i = 0; i < list.size(); i++) {
                        Bundle bundle = new Bundle();
                        // String.valueOf turns a missing value into the text "null" instead of
                        // failing, so every page still gets an argument.
                        bundle.putString(stringDecrypt6(""), String.valueOf(list.get(i).get(stringDecrypt6(""))));
                        PlayListFragment fragment = new PlayListFragment();
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        strings.add(String.valueOf(list.get(i).get(stringDecrypt6(""))));
                    }
                    // The pager adapter receives the fragments list filled above, so its pages
                    // follow category order.
                    ViewPager2Adapter viewpagerStateAdapter = new ViewPager2Adapter(requireActivity(), fragments);
                    // Keeps three pages on each side of the current one alive, so switching
                    // between nearby categories does not rebuild them.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(viewpagerStateAdapter);
                    // Swiping is turned off, so pages change only through code, not by user drag.
                    binding.viewPager.setUserInputEnabled(false);
                    MovieButtonAdapter adapter = new MovieButtonAdapter(list);
                    adapter.setOnItemClickListener(new PlayListCategoryClickListener(PlayListAllFragment.this, adapter));
                    // Marks the first button as selected to match the pager, which starts on page
                    // 0.
                    adapter.setSelection(0);
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    TransitionManager.beginDelayedTransition(binding.flRv, new AutoTransition());
                    binding.flRv.setLayoutManager(manager);
                    binding.flRv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                // Only the dialog is dismissed; no pages or buttons are created.
                DialogUtils.dismissDialog();
            }
        });

    }
}
