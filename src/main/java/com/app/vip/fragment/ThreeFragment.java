/*
 * Builds a fixed home tab: it shows cached title and subtitle text, wires two bottom buttons, pads
 * the list for the bottom system inset and fills a RecyclerView with two fixed entries through
 * HomeThreeAdapter. Nothing is fetched from the network, since lazyLoad is empty, and the list is
 * rebuilt from scratch on each onInitView. Static dispatch methods expose the private click and
 * inset handlers to code outside the class.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.ViewUtils;
import com.selbenor.vip.R;
import com.selbenor.vip.ResourceRegistry;
import com.app.vip.activity.DownActivity;
import com.app.vip.activity.ClickDispatcher;
import com.app.vip.activity.NavigationClickListener;
import com.dorsalio.vip.adapter.HomeThreeAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.FragmentHomeThree1Binding;
import com.bramerel.vip.utils.StringUtils;
import com.bramerel.vip.utils.DialogUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ThreeFragment extends HiltFragmentBase<FragmentHomeThree1Binding> {

    /**
     * Injected by Hilt when the fragment attaches, so it is set before onInitView hands it to
     * HomeThreeAdapter.
     */
    @Inject
    com.selbenor.vip.ActionRouter inverseAspect;

    /**
     * Backing list for the adapter; cleared and refilled each time the view is set up.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 4);
    }

    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError", "ResourceAsColor"})
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThree1Binding binding, FragmentActivity requireActivity) {
        binding.recyclerView.setItemViewCacheSize(9999);

        // Title and subtitle come from a cache, and when an entry is absent the layout's own text
        // is left unchanged.
        Object titleText = ResourceRegistry.getCached(ConfigKeys.ConfigKey.TITLE.key);
        Object subtitleText = ResourceRegistry.getCached(ConfigKeys.ConfigKey.SUBTITLE.key);

        if (titleText != null) {
            binding.title.setText(StringUtils.nvl(titleText, "").toString());
        }
        if (subtitleText != null) {
            binding.subtitle.setText(StringUtils.nvl(subtitleText, "").toString());
        }

        // Bottom buttons
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.menu_icon_r);
        // SRC_IN keeps the icon's shape and replaces its colors with the blue color.
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.blue_1), PorterDuff.Mode.SRC_IN);
        binding.towBottomImage.setImageDrawable(drawable);
        binding.towBottomImage.setOnClickListener(new ClickDispatcher(this, 11));
        binding.towBottomDown.setOnClickListener(new NavigationClickListener(this, 8));
        ViewUtils.doOnApplyWindowInsets(binding.recyclerView, new com.google.android.exoplayer2.LoadingEventCallbacks(this, 3));

        // Clearing first keeps the list at exactly two entries when the view is rebuilt.
        listmap.clear();
        HashMap<String, Object> map = new HashMap<>();
        // Each of the two entries holds a single decoded key and value.
        map.put(stringDecrypt("", 4), stringDecrypt("", 4));
        listmap.add(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put(stringDecrypt("", 4), stringDecrypt("", 4));
        listmap.add(map1);
        BaseAdapter adapter = new HomeThreeAdapter(listmap, inverseAspect, requireActivity);
        adapter.setOnItemClickListener(new androidx.appcompat.view.menu.ToolItemClickListener(4));
        // This 999 replaces the 9999 set at the top, since the later call wins.
        binding.recyclerView.setItemViewCacheSize(999);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Empty, so binding an item through bindItem does nothing.
     */
    private static void onBindItem(View view, HashMap<String, Object> map, int position) {
    }

    /**
     * No lazy loading: all content is set up in onInitView.
     */
    @Override
    public void lazyLoad() {
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = input.toCharArray();
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1])));
            }
            // Same two-hex-digit decoding and chained XOR as StickerFragment.stringDecrypt, but
            // with other fixed constants, so the two methods are not interchangeable.
            byte keyByte = (byte) (key ^ 0x67);
            bytes[0] = (byte) (bytes[0] ^ 0x5E);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ keyByte);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Static bridges to the instance handlers.
    public static void bindItem(View view, HashMap<String, Object> map, int position) {
        onBindItem(view, map, position);
    }

    public static void dispatchMenuClick(ThreeFragment fragment, View view) {
        fragment.onMenuClick(view);
    }

    public static void dispatchDownClick(ThreeFragment fragment, View view) {
        fragment.openDownActivity(view);
    }

    public static WindowInsetsCompat dispatchWindowInsets(ThreeFragment fragment, View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        return fragment.applyWindowInsets(view, windowInsets, initialPadding);
    }

    private void onMenuClick(View view) {
        // Opens the store link through DialogUtils; the clicked view is not used.
        DialogUtils.openStoreLink(context);
    }

    private void openDownActivity(View view) {
        // Opens DownActivity from the fragment's context.
        startActivity(new Intent(context, DownActivity.class));
    }

    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        // Left, top and right padding are 0 dp, and bottom is the system bottom inset plus 0 dp,
        // so a 48 px navigation bar gives 48 px of bottom padding and the last rows can scroll
        // above it.
        view.setPadding((int) ViewUtils.dpToPx(context, 0), (int) ViewUtils.dpToPx(context, 0), (int) ViewUtils.dpToPx(context, 0), windowInsets.getSystemWindowInsetBottom() + ((int) ViewUtils.dpToPx(context, 0)));
        // The insets are returned unconsumed, so other views still receive them.
        return windowInsets;
    }
}
