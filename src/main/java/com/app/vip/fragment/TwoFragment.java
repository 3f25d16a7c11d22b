/*
 * Builds a tabbed screen from cached configuration: a title and subtitle, then one AppListFragment
 * page per entry of a configured list, each given that entry's prefixed URL values, its index and
 * its app records. Gson round-trips turn the loosely typed registry values into lists of maps and
 * then into AppDetailsEntity objects. ViewPager2 and TabLayout are kept in step both ways by
 * listeners. Each tab's badge is updated by a callback from its page's count.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbenor.vip.ResourceRegistry;
import com.selbenor.vip.R;
import com.app.vip.activity.DownActivity;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentTwoBinding;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.bramerel.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {
    @Override
    public String getPageName() {
        return stringDecrypt("", 93);
    }

    /**
     * Created in onInitView and detached in onDestroyView.
     */
    private ViewPager2Adapter mAdapter;
    private List<String> titles = new ArrayList<>();

    /**
     * Serializing to JSON and parsing back gives the registry value a known shape. LinkedHashMap
     * keeps each entry's keys in JSON order, which urlLoad relies on for the order of its URLs. A
     * null value serializes to "null" and parses back to null.
     */
    public ArrayList<HashMap<String, Object>> getTwoList(ConfigKeys.ConfigKey key) {
        String str = new Gson().toJson(ResourceRegistry.getValue(key));
        return new Gson().fromJson(str, new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {
        }.getType());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter from the pager of the view being destroyed.
        binding.viewpager.setAdapter(null);
    }

    @Override
    @SuppressLint("")
    public void onInitView(Bundle savedInstanceState, FragmentTwoBinding binding, FragmentActivity mActivity) {

        // Only a NullPointerException is caught, for example a missing config list or a null
        // drawable. Steps after the failing one are skipped, so the screen can be left partly
        // built.
        try {
            Object title = ResourceRegistry.getCached(ConfigKeys.ConfigKey.TWO_TITLE.key);
            Object subtitle = ResourceRegistry.getCached(ConfigKeys.ConfigKey.TWO_SUBTITLE.key);
            // The layout text stays as it is unless a value is cached.
            if (title != null)
                binding.title.setText(StringUtils.nvl(title, "").toString());
            if (subtitle != null)
                binding.subtitle.setText(StringUtils.nvl(subtitle, "").toString());
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ux);
            // SRC_IN keeps the icon's shape (its alpha) and paints it in the primary colour.
            drawable.setColorFilter(ContextCompat.getColor(context, R.color.pdf_colorPrimary), PorterDuff.Mode.SRC_IN);
            binding.towBottomImage.setImageDrawable(drawable);
            binding.towBottomImage.setOnClickListener(v -> onImageClick(v));

            binding.towBottomDown.setOnClickListener(this::openDownActivity);
            ArrayList<HashMap<String, Object>> mList = getTwoList(ConfigKeys.ConfigKey.TWO_LIST);
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                String[] strings = urlLoad(mList.get(i));
                // Each page gets the URL values from its entry, its index and the parsed APP_LIST
                // records.
                fragmentList.add(new AppListFragment(strings, i, parseAppDetials(mList.get(i).get(ConfigKeys.ConfigKey.APP_LIST.key))));
                // String.valueOf turns a missing TAB_TITLE into the text "null" rather than
                // failing.
                titles.add(String.valueOf((mList.get(i).get(ConfigKeys.ConfigKey.TAB_TITLE.key))));
            }
            mAdapter = new ViewPager2Adapter(context, fragmentList);
            binding.viewpager.setAdapter(mAdapter);
            // A limit equal to the page count keeps every page created next to the visible one.
            binding.viewpager.setOffscreenPageLimit(fragmentList.size());
            for (int i = 0; i < fragmentList.size(); i++) {
                // Every element was built as an AppListFragment in the loop above, so the cast
                // holds.
                AppListFragment fragment = (AppListFragment) fragmentList.get(i);
                TabLayout.Tab tabAt = binding.tabs.newTab();
                View mView = LayoutInflater.from(context).inflate(R.layout.home_listener_tab_toggle_item, null);
                TextView mTextView = mView.findViewById(R.id.title);
                AppCompatTextView badge = mView.findViewById(R.id.tab_red);
                mTextView.setText(titles.get(i));
                fragment.countRefresh(count -> {
                    // A positive count shows the badge, with the count after a prefix. Above 99 a
                    // fixed text replaces the number, so 5 shows 5 and 150 shows the capped text.
                    // Zero or less hides the badge.
                    if (count.compareTo(0) > 0) {
                        String str = stringDecrypt("", 93);
                        str += count.compareTo(99) > 0 ? stringDecrypt("", 93) : count.toString();
                        badge.setText(str);
                        badge.setVisibility(View.VISIBLE);
                    } else {
                        badge.setVisibility(View.GONE);
                    }
                });
                // set custom tab View
                tabAt.setCustomView(mView);
                // add tab
                binding.tabs.addTab(tabAt);
            }
            // Tab selection moves the pager, and the page callback below selects the tab. When
            // selectTab reaches an already selected tab, onTabReselected is called, and it does
            // nothing.
            binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    binding.viewpager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

            });
            binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    binding.tabs.selectTab(binding.tabs.getTabAt(position), true);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public void openDownActivity(View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    public void onImageClick(View v) {
        DialogUtils.openStoreLink(context);
    }

    /**
     * Nothing is deferred; all setup happens in onInitView.
     */
    @Override
    public void lazyLoad() {
    }

    /**
     * Each field is read with an empty default and turned into a string. Gson parses JSON numbers
     * in Object maps as Double, so a size of 12 becomes "12.0".
     */
    private static AppDetailsEntity toAppDetailsEntity(HashMap AppDetails) {
        AppDetailsEntity mEntiy = new AppDetailsEntity();
        mEntiy.setId(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        mEntiy.setIco(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        mEntiy.setSize(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        mEntiy.setName_all(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        Object url = AppDetails.get(stringDecrypt("", 93));
        // A list of URLs is stored as its JSON text, and any other value through its toString. A
        // missing URL becomes an empty string.
        if (url != null && url instanceof ArrayList) {
            ArrayList list = ((ArrayList) url);
            url = new Gson().toJson(list);
        }
        mEntiy.setTime(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        mEntiy.setUrl(StringUtils.nvl(url, "").toString());
        mEntiy.setLCreateTime(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        mEntiy.setImage(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        mEntiy.setRemark(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        mEntiy.setStr(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        mEntiy.setCacheData(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        mEntiy.setPosition(AppDetails.getOrDefault(stringDecrypt("", 93), "").toString());
        return mEntiy;
    }

    static boolean isPrefixedEntry(Map.Entry<String, Object> entry) {
        return entry.getKey().startsWith(ConfigKeys.ConfigKey.URL_PREFIX.key);
    }

    private String[] urlLoad(HashMap<String, Object> ListMap) {
        // Keeps values whose key starts with the URL prefix, in the map's iteration order. With
        // entries P1→a, title→t, P2→b, where P1 and P2 carry the prefix, the result is [a, b]. A
        // null value under a prefixed key throws on toString.
        List<String> list = ListMap.entrySet().stream().filter(TwoFragment::isPrefixedEntry).map(entry -> entry.getValue().toString()).collect(Collectors.toList());
        return list.toArray(new String[0]);
    }

    public static ArrayList<AppDetailsEntity> parseAppDetials(Object Details) {
        // The same JSON round trip as getTwoList turns the raw APP_LIST value into a list of maps
        // before each map is converted.
        String str = new Gson().toJson(Details);
        ArrayList<HashMap<String, Object>> mApkData = new Gson().fromJson(str, new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        return (ArrayList<AppDetailsEntity>) mApkData.stream().map(TwoFragment::toAppDetailsEntity).collect(Collectors.toList());
    }

    public static String stringDecrypt(String str, int key) {
        try {
            // Every two input characters make one output byte. Each character's index in the
            // lookup string supplies one half of the byte.
            int len = str.length() / 2, key1 = 0b01101110, key2 = 0b01111000;
            char[] src = str.toCharArray();
            byte[] out = new byte[len];
            for (int i = 0; i < len; i++)
                out[i] = (byte) ((("").indexOf(src[i * 2]) << 4) | ("").indexOf(src[i * 2 + 1]));
            // The first byte is XORed with key2. Each later byte is XORed with the previous output
            // byte and with key3. For key 93, key3 is 93 ^ 110 = 51.
            byte last = (byte) (out[0] ^ key2), key3 = (byte) (key ^ key1);
            out[0] = last;
            for (int i = 1; i < len; i++)
                last = out[i] = (byte) (last ^ out[i] ^ key3);
            return new String(out, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
